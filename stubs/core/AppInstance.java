// Stand-in for Firebase's FirebaseApp (stand-in, see README).
package core;

import android.content.Context;

/** Stand-in for FirebaseApp: the application context, never deleted. */
public class AppInstance {
    public final Context applicationContext;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** FirebaseApp's check that the app was not deleted; this one never is. */
    public void verifyState() {
    }
}
