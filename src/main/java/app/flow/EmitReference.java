/*
 * Adapts FlowCollector.emit into a three-argument function object. invoke casts its arguments and
 * calls emit directly, returning whatever emit returns, including Kotlin's suspension marker when
 * emit suspends.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Function object for FlowCollector.emit. Its arguments are collector, value and continuation,
 * in that order.
 */
public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the JVM signature and flags 0 describe the referenced member for reflection and
     * equality checks.
     */
    public static final EmitReference INSTANCE = new EmitReference(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
