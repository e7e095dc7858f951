package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The shrunk name of the lifecycle coroutine scope (g). */
public final class S_2 {
    private S_2() {
    }

    public static CoroutineScope g(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
