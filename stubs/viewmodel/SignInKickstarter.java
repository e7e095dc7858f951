// Stand-in for FirebaseUI's SignInKickstarter: continueSignIn ends the flow with nothing signed in (stand-in, see README).
package viewmodel;

import account.AuthClient;

import android.app.Application;

/**
 * Stand-in for FirebaseUI's SignInKickstarter: continueSignIn ends the flow with nothing signed in, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class SignInKickstarter extends SignInHandlerBase {
    public final AuthClient authUi = new AuthClient();
    public boolean continued;

    public SignInKickstarter(Application application) {
        super(application);
    }

    /**
     * Only records the call; FirebaseUI starts sign-in.
     */
    public void continueSignIn() {
        continued = true;
    }
}
