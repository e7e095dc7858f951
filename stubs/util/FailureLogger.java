// Stand-in for FirebaseUI's TaskFailureLogger: logs a failed task (stand-in, see README).
package util;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Stand-in for FirebaseUI's TaskFailureLogger: logs a failed task, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class FailureLogger implements OnFailureListener {
    public final String tag;
    public final String message;

    public FailureLogger(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
