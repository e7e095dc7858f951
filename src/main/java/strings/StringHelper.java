package strings;

/** The string helpers that RegionInfo's toString and hashCode call. */
public final class StringHelper {
    private StringHelper() {
    }

    /** One step of a 31-fold hash: (hash + value's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        // Overflow wraps as Java int arithmetic does; a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, String first, String separator, String second, String suffix) {
        // Example: ("A{", "x", "=", "1", ", ") gives "A{x=1, ".
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
