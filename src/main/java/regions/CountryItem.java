package regions;

import app.entity.CountryEntity;

/** A country of the select-country list; displayName is its shown name. */
public final class CountryItem {
    public final CountryEntity entity;
    public String displayName;
    /** The packs screen's names of the country and its code. */
    public final CountryEntity info;
    public final String code;

    public CountryItem(CountryEntity entity) {
        this.entity = entity;
        // displayName starts as the entity's name and may be changed later; code stays fixed.
        this.displayName = entity.name;
        // info and entity are the same object.
        this.info = entity;
        this.code = entity.countryCode;
    }
}
