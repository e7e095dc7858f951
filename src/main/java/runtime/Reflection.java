package runtime;

import kotlin.reflect.KClass;

/** Another shrunk name of Kotlin's Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
