// Stand-in for FirebaseUI's provider lookup handler (stand-in, see README).
package handler;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's provider lookup handler, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class LookupHandler extends SignInHandlerBase {
    public LookupHandler(Application application) {
        super(application);
    }
}
