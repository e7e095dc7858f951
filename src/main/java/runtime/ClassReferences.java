package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The shrunk name of Kotlin's Reflection.getOrCreateKotlinClass. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
