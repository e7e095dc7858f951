package suspend;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
