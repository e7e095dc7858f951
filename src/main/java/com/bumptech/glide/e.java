package com.bumptech.glide;

/** Small checks under Glide's shrunk name: A a CSV cell holds a value; a a provided value is there; g closes a stream. */
public final class e {
    private e() {
    }

    public static boolean A(String cell) {
        return cell != null && !kotlin.text.StringsKt.isBlank(cell);
    }

    public static void a(Object value) {
        java.util.Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static void g(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
