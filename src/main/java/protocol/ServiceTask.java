package protocol;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call queued for the bound asset module service; a failure in execute fails its task.
 */
public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTask() {
        // Without a source, an exception from execute is caught and dropped.
        this.source = null;
    }

    public ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) {
                // trySetException does nothing if the task has already completed.
                source.trySetException(e);
            }
        }
    }
}
