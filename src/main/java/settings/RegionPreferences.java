/*
 * Saves the chosen region and country as five strings in the private "selected_region" preferences
 * file. readRegion returns them as a new RegionInfo.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import geo.region.RegionInfo;

/** Stores and reads the chosen region and country (the five RegionInfo strings). */
public final class RegionPreferences {
    private final SharedPreferences preferences;

    public RegionPreferences(Context context) {
        this.preferences = context.getSharedPreferences("selected_region", Context.MODE_PRIVATE);
    }

    public RegionInfo readRegion() {
        RegionInfo info = new RegionInfo();
        // A key never saved reads as "", so a first read gives a RegionInfo of five empty strings.
        info.regionName = preferences.getString("region_name", "");
        info.regionCode = preferences.getString("region_code", "");
        info.regionPackageName = preferences.getString("region_package_name", "");
        info.countryName = preferences.getString("country_name", "");
        info.countryCode = preferences.getString("country_code", "");
        return info;
    }

    public void saveRegion(RegionInfo info) {
        // apply updates the in-memory values at once and writes to disk in the background. A null
        // field removes its key, so it reads back as "".
        preferences.edit()
                .putString("region_name", info.regionName)
                .putString("region_code", info.regionCode)
                .putString("region_package_name", info.regionPackageName)
                .putString("country_name", info.countryName)
                .putString("country_code", info.countryCode)
                .apply();
    }
}
