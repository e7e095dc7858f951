package app.flow;

import collectors.SuspendFunction;

import coroutines.Continuation2;

import functions.TernaryFunction;

import runtime.MethodReference;

/**
 * Function object for SuspendFunction.emit. Its arguments are collector, value and continuation,
 * in that order.
 */
public final class EmitReference extends MethodReference implements TernaryFunction {
    public static final EmitReference INSTANCE = new EmitReference(3, SuspendFunction.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        // Returns emit's result unchanged.
        return ((SuspendFunction) obj).emit(obj2, (Continuation2) obj3);
    }
}
