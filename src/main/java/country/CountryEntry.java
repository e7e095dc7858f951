package country;

/** A country as a countries list shows it: its translated name. */
public final class CountryEntry {
    /**
     * Shown as given; nothing here substitutes a name when it is null.
     */
    public final String nameTranslated;

    public CountryEntry(String nameTranslated) {
        this.nameTranslated = nameTranslated;
    }
}
