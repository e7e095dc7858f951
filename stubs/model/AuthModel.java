// Stand-in for FirebaseUI's AuthViewModelBase (stand-in, see README).
package model;

import android.app.Application;

/**
 * Stand-in for FirebaseUI's AuthViewModelBase, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class AuthModel extends ResultModel {
    public AuthModel(Application application) {
        super(application);
    }
}
