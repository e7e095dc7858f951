package app.flow;

import coroutines.Continuation2;
import coroutines.EmptyContext;
import coroutines.ExecutionContext;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation instance;
    static {
        instance = new EmptyContinuation();
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
