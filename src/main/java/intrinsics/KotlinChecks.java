package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks, as kotlin.jvm.internal.Intrinsics does them. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
