package g;

import android.os.LocaleList;

import java.util.Locale;

/** Shrunk helper: d is the first locale of a list. */
public final class p_2 {
    private p_2() {
    }

    public static Locale d(LocaleList locales) {
        return locales.get(0);
    }
}
