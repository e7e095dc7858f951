package analytics;

/** A consent state read from a consent string; it grants nothing. */
public class ConsentState {
    public final String grants;

    public ConsentState(String grants) {
        this.grants = grants;
    }

    /** The state read from a consent string. */
    public static ConsentState parse(int source, String value) {
        // source is ignored; value is kept as given, null included.
        return new ConsentState(value);
    }

    /**
     * Always false, whatever the storage type.
     */
    public boolean i(StorageType type) {
        return false;
    }
}
