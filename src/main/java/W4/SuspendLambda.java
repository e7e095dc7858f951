package W4;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
