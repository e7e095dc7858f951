// Stand-in for Firebase Auth's pending sign-in result: a task and when it began (stand-in, see README).
package account;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Auth's pending sign-in result: a task and when it began, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class CachedTask {
    public final Task task;
    public final long createdAt;

    public CachedTask(Task task, long createdAt) {
        this.task = task;
        this.createdAt = createdAt;
    }
}
