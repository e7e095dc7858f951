/*
 * Holds the root layout and the views of the country info screen: the coat of arms and flag
 * images, and the texts for conscription, English and native names, leader title, government type
 * and population.
 */
package binding;

import android.widget.RelativeLayout;

/** The views of the country info layout that CountryInfoFragment fills. */
public final class CountryInfoBinding {
    /**
     * Typed as RelativeLayout; the others are kept as Object, so users cast each one to its view
     * type.
     */
    public final RelativeLayout root;
    public final Object ivCoatOfArms;
    public final Object ivCountryFlag;
    public final Object tvConscriptionDetails;
    public final Object tvNameEnglish;
    public final Object tvNameNative;
    public final Object tvLeaderTitle;
    public final Object tvGovernmentType;
    public final Object tvPopulation;

    /**
     * The arguments follow the field order; swapping two of them would silently put texts into the
     * wrong views.
     */
    public CountryInfoBinding(RelativeLayout root, Object ivCoatOfArms, Object ivCountryFlag, Object tvConscriptionDetails,
            Object tvNameEnglish, Object tvNameNative, Object tvLeaderTitle, Object tvGovernmentType, Object tvPopulation) {
        this.root = root;
        this.ivCoatOfArms = ivCoatOfArms;
        this.ivCountryFlag = ivCountryFlag;
        this.tvConscriptionDetails = tvConscriptionDetails;
        this.tvNameEnglish = tvNameEnglish;
        this.tvNameNative = tvNameNative;
        this.tvLeaderTitle = tvLeaderTitle;
        this.tvGovernmentType = tvGovernmentType;
        this.tvPopulation = tvPopulation;
    }
}
