package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** An async task: flags taskInvoked and cancelled, its worker, and postResult() posting the result. */
public class BackgroundTask {
    /**
     * Atomic flags let the worker and the caller read and set state without locking.
     */
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Work worker;

    /**
     * Returns the result unchanged here; subclasses may override it.
     */
    public Object postResult(Object result) {
        return result;
    }

    /** The background work of the task. */
    public interface Work {
        Object call();
    }
}
