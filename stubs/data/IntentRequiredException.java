// Stand-in for FirebaseUI's IntentRequiredException: an activity to start, with its request code (stand-in, see README).
package data;

import android.content.Intent;

/**
 * Stand-in for FirebaseUI's IntentRequiredException: an activity to start, with its request code, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class IntentRequiredException extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentRequiredException(Intent intent, int requestCode) {
        super("An intent must be started");
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
