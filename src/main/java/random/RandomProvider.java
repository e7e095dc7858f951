/*
 * A Kotlin Random backed by a java.util.Random taken from an IndexedThreadLocal, so each thread
 * draws from the generator held for it.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import threads.IndexedThreadLocal;

public final class RandomProvider extends AbstractPlatformRandom {
    public final IndexedThreadLocal threadLocal = new IndexedThreadLocal(2);

    @Override 
    public final Random getImpl() {
        // A null value fails the check here, before the cast to Random.
        Object localObject = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(localObject, "get(...)");
        return (Random) localObject;
    }
}
