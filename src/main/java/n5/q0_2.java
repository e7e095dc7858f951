package n5;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** A launched Job; F is invokeOnCompletion. */
public final class q0_2 {
    public final Job job;

    public q0_2(Job job) {
        this.job = job;
    }

    public DisposableHandle F(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }
}
