package a1;

import app.entity.CountryEntity;
import app.entity.RegionCountries;

import java.util.ArrayList;
import java.util.List;

/**
 * A region of the select-country list with its countries; label is the region's shown name, set
 * once the labels are built.
 */
public final class RegionItem {
    public final RegionCountries entry;
    public final List<CountryItem> countries = new ArrayList<>();
    public String label = "";

    public RegionItem(RegionCountries entry) {
        this.entry = entry;
        for (Object country : entry.countries) {
            countries.add(new CountryItem((CountryEntity) country));
        }
    }

    public String code() {
        return entry.regionEntity.regionCode;
    }
}
