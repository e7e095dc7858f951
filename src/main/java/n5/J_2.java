package n5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers; b is IO. */
public final class J_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private J_2() {
    }
}
