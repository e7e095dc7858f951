package text;

/** The shrunk name of Kotlin's String.replace(old, new). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Kotlin's String.contains(other). */
    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
