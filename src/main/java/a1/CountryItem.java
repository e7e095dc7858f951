package a1;

import app.entity.CountryEntity;

/** A country of the select-country list; displayName is its shown name. */
public final class CountryItem {
    public final CountryEntity entity;
    public String displayName;

    public CountryItem(CountryEntity entity) {
        this.entity = entity;
        this.displayName = entity.name;
    }
}
