// Stand-in for FirebaseUI's EmailLinkSignInHandler (stand-in, see README).
package handler;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's EmailLinkSignInHandler, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class EmailLinkHandler extends SignInHandlerBase {
    public EmailLinkHandler(Application application) {
        super(application);
    }
}
