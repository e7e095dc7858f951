package l5;

/** Kotlin's StringsKt; U is replace(text, old, new). */
public final class l_2 {
    private l_2() {
    }

    public static String U(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
