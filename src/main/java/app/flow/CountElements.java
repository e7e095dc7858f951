/*
 * A two-argument function that ignores its second argument and returns the first, a Number, plus
 * one; folded over a CoroutineContext, it counts the elements.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountElements extends Lambda implements Function2 {
    public static final CountElements INSTANCE = new CountElements(2);

    public CountElements(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((Number) obj).intValue() + 1);
    }
}
