/*
 * Pairs a CoroutineContext with a Throwable. Every CoroutineContext operation is forwarded
 * unchanged to the wrapped context, so the error is reachable only through this type's field. The
 * results of plus and minusKey are the wrapped context's own results and no longer carry the
 * error.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithError implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext context;

    public ContextWithError(CoroutineContext context, Throwable error) {
        this.error = error;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }
}
