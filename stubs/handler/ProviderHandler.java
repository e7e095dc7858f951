// Stand-in for FirebaseUI's generic IdP handler (stand-in, see README).
package handler;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's generic IdP handler, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class ProviderHandler extends SignInHandlerBase {
    public ProviderHandler(Application application) {
        super(application);
    }
}
