package n5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' launch(scope, context, block); the last argument is the default-mask. */
public final class B_2 {
    private B_2() {
    }

    public static q0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new q0_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
