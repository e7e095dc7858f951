package s5;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' context scope: a CoroutineScope over one context. */
public final class e implements CoroutineScope {
    public final CoroutineContext context;

    public e(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
