package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** An async task: flags invoked (e) and cancelled (d), its work n, and a() posting the result. */
public class BackgroundTask {
    public final AtomicBoolean e = new AtomicBoolean();
    public final AtomicBoolean d = new AtomicBoolean();
    public Work n;

    public Object a(Object result) {
        return result;
    }

    /** The background work of the task. */
    public interface Work {
        Object c();
    }
}
