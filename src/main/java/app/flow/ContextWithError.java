package app.flow;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ExecutionContext;

import functions.BinaryFunction;

/**
 * Carries an error alongside a context. Every context operation delegates to the wrapped context,
 * so error never affects lookup, folding or key removal.
 */
public final class ContextWithError implements ExecutionContext {
    public final Throwable error;
    public final ExecutionContext context;

    public ContextWithError(ExecutionContext context, Throwable error) {
        this.error = error;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return context.minusKey(key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return context.get(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext other) {
        // The results are plain contexts, so plus and minusKey drop the error.
        return context.plus(other);
    }
}
