package regions;

import app.entity.CountryEntity;
import app.entity.RegionCountries;

import state.Details;

import status.RegionStatus;

import java.util.ArrayList;

/**
 * A region of the select-country list with its countries; label is the region's shown name, set
 * once the labels are built. The packs screen also shows it: code, status (AVAILABLE when the
 * row has none) and details, the state of the region's pack (named by getName()).
 */
public final class RegionItem {
    public final RegionCountries entry;
    public final ArrayList<CountryItem> countries = new ArrayList<>();
    public String label = "";
    public final String code;
    public final RegionStatus status;
    public final Details details = new Details();

    public RegionItem(RegionCountries entry) {
        this.entry = entry;
        // Each country is wrapped once, here. Later changes to entry.countries do not reach this
        // list.
        for (Object country : entry.countries) {
            countries.add(new CountryItem((CountryEntity) country));
        }
        // code is captured now, while code() reads the entity on every call.
        this.code = entry.regionEntity.regionCode;
        // Read once; the value kept here does not follow later changes to the entity's status.
        this.status = entry.regionEntity.status != null ? entry.regionEntity.status : RegionStatus.AVAILABLE;
    }

    public String code() {
        return entry.regionEntity.regionCode;
    }

    public String regionCode() {
        return code;
    }

    /** The region's asset pack. */
    public String getName() {
        return entry.regionEntity.packageName;
    }
}
