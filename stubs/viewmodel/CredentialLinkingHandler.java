// Stand-in for FirebaseUI's handler that links a credential after sign-in (stand-in, see README).
package viewmodel;

import android.app.Application;

/**
 * Stand-in for FirebaseUI's handler that links a credential after sign-in, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class CredentialLinkingHandler extends SignInHandlerBase {
    public CredentialLinkingHandler(Application application) {
        super(application);
    }
}
