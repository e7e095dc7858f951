// Stand-in for FirebaseUI's email provider lookup (stand-in, see README).
package email;

import android.app.Application;

import viewmodel.SignInHandlerBase;

/**
 * Stand-in for FirebaseUI's email provider lookup, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class EmailProviderModel extends SignInHandlerBase {
    public EmailProviderModel(Application application) {
        super(application);
    }
}
