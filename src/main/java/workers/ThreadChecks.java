/*
 * Throws IllegalStateException when called from the main thread. A thread without a looper has a
 * null myLooper and passes.
 */
package workers;

import android.os.Looper;

/** Thread checks before blocking work. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkBlockingThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on a main thread, was called on main.");
        }
    }
}
