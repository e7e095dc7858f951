package app.flow;

import functions.TernaryFunction;

import runtime.TypeChecks;

public abstract class EmitFunctions {
    public static final TernaryFunction emitFunction;
    static {
        // The arity check runs first, so emitFunction is set only after it passes.
        TypeChecks.checkArity(3, EmitReference.INSTANCE);
        emitFunction = EmitReference.INSTANCE;
    }
}
