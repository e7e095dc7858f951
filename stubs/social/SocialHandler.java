// Stand-in for FirebaseUI's social provider handler (stand-in, see README).
package social;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's social provider handler, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class SocialHandler extends SignInHandlerBase {
    public SocialHandler(Application application) {
        super(application);
    }
}
