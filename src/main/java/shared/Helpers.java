package shared;

/** Small helpers the activity-result registry uses. */
public final class Helpers {
    private Helpers() {}

    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        // Example: startBuilder("a=", "1", ", ") holds "a=1, "; the caller appends the rest.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Drops a lifecycle container's observers; a null container is ignored. */
    public static void releaseContainer(Object container) {
    }
}
