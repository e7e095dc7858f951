package com.bumptech.glide;

/** A CSV cell holds a value: not null and not blank. */
public final class e {
    private e() {
    }

    public static boolean A(String cell) {
        return cell != null && !kotlin.text.StringsKt.isBlank(cell);
    }
}
