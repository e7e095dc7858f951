package util;

/** Small checks: hasValue, a CSV cell holds a value; checkProvided, a provided value is there. */
public final class Checks {
    private Checks() {
    }

    public static boolean hasValue(String cell) {
        // Null, empty and whitespace-only cells all count as no value.
        return cell != null && !kotlin.text.StringsKt.isBlank(cell);
    }

    public static void checkProvided(Object value) {
        // Throws NullPointerException with this message if value is null.
        java.util.Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
