/*
 * Exposes EmitReference.INSTANCE as a Function3, after Kotlin's arity check for casting to a
 * three-argument function.
 */
package app.flow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class EmitFunctions {
    public static final Function3 emitFunction;
    static {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(EmitReference.INSTANCE, 3);
        emitFunction = EmitReference.INSTANCE;
    }
}
