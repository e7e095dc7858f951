package e5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The shrunk name of Kotlin's Reflection: a is getOrCreateKotlinClass. */
public final class p_2 {
    private p_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
