package random;

import intrinsics.KotlinChecks;

import java.util.Random;

import threads.IndexedThreadLocal;

/**
 * Supplies a Random taken from a per-thread slot, so each thread gets its own instance.
 */
public final class RandomProvider extends RandomSource {
    public final IndexedThreadLocal threadLocal = new IndexedThreadLocal(2);

    @Override 
    public final Random getRandom() {
        Object localObject = this.threadLocal.get();
        // A null from the thread-local fails here instead of at the cast.
        KotlinChecks.checkExpressionNotNull(localObject, "get(...)");
        return (Random) localObject;
    }
}
