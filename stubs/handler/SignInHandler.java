// Stand-in for FirebaseUI's email-password handler (stand-in, see README).
package handler;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's email-password handler, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class SignInHandler extends SignInHandlerBase {
    public SignInHandler(Application application) {
        super(application);
    }
}
