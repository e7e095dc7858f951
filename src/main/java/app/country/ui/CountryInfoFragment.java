/*
 * Builds and fills a screen that shows one country's details. onCreateView inflates the layout and
 * confirms that every required child view exists. It keeps the children it later writes to in a
 * CountryInfoBinding, and a missing child stops creation with an exception naming it. onResume
 * reads two states from the shared RanksViewModel: messageState, holding a CountryMilitary, and
 * errorState, holding a CountryState. It then loads the flag and coat-of-arms images, either from
 * resolved URLs or from fixed asset paths, and copies the CountryDetails text into the bound
 * TextViews. binding must have been set by onCreateView before onResume runs, and countryCode and
 * useRemoteImages must be assigned before onResume for the remote path to use them.
 */
package app.country.ui;

import images.ImageUrlResolver;

import app.entity.CountryDetails;
import app.entity.CountryMilitary;

import state.CountryState;

import binding.CountryInfoBinding;

import kotlin.jvm.internal.Reflection;

import branch.FragmentViewModelLazy;

import ui.RanksViewModel;

import common.ImageDetailArgs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import images.ImageLoader;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class CountryInfoFragment extends Fragment {
    /**
     * Assigned only when onCreateView finds every child. onResume dereferences it with no null
     * check, so it depends on view creation having completed.
     */
    public CountryInfoBinding binding;
    /**
     * onResume reaches this field only through getValue() and casts the result to RanksViewModel,
     * the class named by the first constructor argument.
     */
    public final ImageDetailArgs viewModel = new ImageDetailArgs(
            Reflection.getOrCreateKotlinClass(RanksViewModel.class),
            new FragmentViewModelLazy(12, this),
            new FragmentViewModelLazy(14, this),
            new FragmentViewModelLazy(13, this)
    );
    /**
     * Read only in the remote-image branch of onResume, where it is passed unchanged to
     * ImageUrlResolver.resolveUrl. It stays empty unless something sets it.
     */
    public String countryCode = "";
    /**
     * When false, as by default, onResume shows the fixed asset images and never calls
     * ImageUrlResolver.
     */
    public boolean useRemoteImages = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the fragment returns this view itself
        // as its root.
        View view = inflater.inflate(2131427380, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131231016;
        // missingId is overwritten just before each lookup. A null result therefore skips every
        // inner block and lands on the throw at the end with missingId still holding the id that
        // failed; for example, if the flag lookup returns null, the coat-of-arms id has already
        // been replaced by the flag id.
        ImageView ivCoatOfArms = (ImageView) ViewBindings.findChildViewById(view, 2131231016);
        if (ivCoatOfArms != null) {
            missingId = 2131231020;
            ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(view, 2131231020);
            if (ivCountryFlag != null) {
                missingId = 2131231038;
                // Several children, such as this one, are checked for presence only and not kept.
                // The binding receives eight child views plus the root.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131231038) != null) {
                    missingId = 2131231055;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231055) != null) {
                        missingId = 2131231056;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231056) != null) {
                            missingId = 2131231270;
                            if ((Space) ViewBindings.findChildViewById(view, 2131231270) != null) {
                                missingId = 2131231354;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131231354) != null) {
                                    missingId = 2131231357;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231357) != null) {
                                        missingId = 2131231361;
                                        TextView tvConscriptionDetails = (TextView) ViewBindings.findChildViewById(view, 2131231361);
                                        if (tvConscriptionDetails != null) {
                                            missingId = 2131231363;
                                            TextView tvNameEnglish = (TextView) ViewBindings.findChildViewById(view, 2131231363);
                                            if (tvNameEnglish != null) {
                                                missingId = 2131231364;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131231364) != null) {
                                                    missingId = 2131231366;
                                                    TextView tvNameNative = (TextView) ViewBindings.findChildViewById(view, 2131231366);
                                                    if (tvNameNative != null) {
                                                        missingId = 2131231372;
                                                        TextView tvLeaderTitle = (TextView) ViewBindings.findChildViewById(view, 2131231372);
                                                        if (tvLeaderTitle != null) {
                                                            missingId = 2131231374;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131231374) != null) {
                                                                missingId = 2131231391;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131231391) != null) {
                                                                    missingId = 2131231394;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231394) != null) {
                                                                        missingId = 2131231397;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131231397) != null) {
                                                                            missingId = 2131231398;
                                                                            TextView tvGovernmentType = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131231398);
                                                                            if (tvGovernmentType != null) {
                                                                                missingId = 2131231399;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131231399) != null) {
                                                                                    missingId = 2131231402;
                                                                                    TextView tvPopulation = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131231402);
                                                                                    if (tvPopulation != null) {
                                                                                        // The layout's root must be a RelativeLayout; any
                                                                                        // other root type would make this cast throw
                                                                                        // ClassCastException.
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        // The arguments are positional, so their order must
                                                                                        // match the CountryInfoBinding constructor exactly.
                                                                                        this.binding = new CountryInfoBinding(root,
                                                                                                ivCoatOfArms, ivCountryFlag,
                                                                                                tvConscriptionDetails, tvNameEnglish,
                                                                                                tvNameNative, tvLeaderTitle,
                                                                                                tvGovernmentType, tvPopulation);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name so the exception message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Two nearly identical passes follow. They differ only in the last argument to resolveUrl,
        // the flag in the first pass and the coat of arms in the second, and in the ImageView that
        // receives the result.
        if (useRemoteImages) {
            Context applicationContext = requireActivity().getApplicationContext();
            // messageState may be empty or may lack a countryEntity; in either case imageKey
            // becomes null and is still passed on.
            CountryMilitary entity = (CountryMilitary) ((RanksViewModel) viewModel.getValue()).messageState.getValue();
            String imageKey = entity != null && entity.countryEntity != null ? entity.countryEntity.name : null;
            CountryState state = (CountryState) ((RanksViewModel) viewModel.getValue()).errorState.getValue();
            // The last argument is null when errorState has no value or no details, and resolveUrl
            // is called anyway.
            String resolveUrl = ImageUrlResolver.resolveUrl(applicationContext,
                    countryCode,
                    imageKey,
                    state != null && state.details != null ? state.details.countryFlag : null);

            // A null or empty URL leaves the ImageView showing whatever it held before.
            if (resolveUrl != null && resolveUrl.length() != 0) {
                ImageView ivCountryFlag = (ImageView) binding.ivCountryFlag;
                ImageLoader.showPath(ivCountryFlag, resolveUrl);
            }

            // Both states are read again here rather than reused from the first pass, so the
            // second image follows any change made in between.
            Context applicationContext2 = requireActivity().getApplicationContext();
            CountryMilitary entity2 = (CountryMilitary) ((RanksViewModel) viewModel.getValue()).messageState.getValue();
            String imageKey2 = entity2 != null && entity2.countryEntity != null ? entity2.countryEntity.name : null;
            CountryState state2 = (CountryState) ((RanksViewModel) viewModel.getValue()).errorState.getValue();
            String resolveUrl2 = ImageUrlResolver.resolveUrl(applicationContext2,
                    countryCode,
                    imageKey2,
                    state2 != null && state2.details != null ? state2.details.coatOfArms : null);
            if (resolveUrl2 != null && resolveUrl2.length() != 0) {
                ImageView ivCoatOfArms = (ImageView) binding.ivCoatOfArms;
                ImageLoader.showPath(ivCoatOfArms, resolveUrl2);
            }
        } else {
            // Without remote images the bundled test assets are shown.
            ImageView ivCountryFlag = (ImageView) binding.ivCountryFlag;
            // Both asset paths are lower-cased and have spaces and apostrophes replaced with
            // underscores. For "example_insignia/test_flag.png", which has neither, the path comes
            // out unchanged. Locale.ROOT keeps the lower-casing the same whatever the device
            // language.
            String flagPath = "example_insignia/".concat("test_flag.png");
            Locale locale = Locale.ROOT;
            String flagLower = flagPath.toLowerCase(locale);
            ImageLoader.showAsset(ivCountryFlag, StringsKt.replace(StringsKt.replace(flagLower, " ", "_", false), "'", "_", false));
            ImageView ivCoatOfArms = (ImageView) binding.ivCoatOfArms;
            String coatPath = "example_insignia/".concat("test_coat_of_arms.png");
            String coatLower = coatPath.toLowerCase(locale);
            ImageLoader.showAsset(ivCoatOfArms, StringsKt.replace(StringsKt.replace(coatLower, " ", "_", false), "'", "_", false));
        }

        // This runs after either image branch, so the text fields are filled whichever image
        // source was used.
        CountryState state = (CountryState) ((RanksViewModel) viewModel.getValue()).errorState.getValue();
        // If errorState or its details are null, all six TextViews keep their earlier text instead
        // of being cleared.
        if (state != null) {
            CountryDetails details = state.details;
            if (details != null) {
                ((TextView) binding.tvNameNative).setText(details.nameNative);
                ((TextView) binding.tvNameEnglish).setText(details.nameEnglish);
                ((TextView) binding.tvGovernmentType).setText(details.governmentType);
                ((TextView) binding.tvLeaderTitle).setText(details.leaderTitle);
                ((TextView) binding.tvPopulation).setText(details.population);
                ((TextView) binding.tvConscriptionDetails).setText(details.conscriptionDetails);
            }
        }
    }
}
