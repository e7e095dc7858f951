// Stand-in for FirebaseUI's kick-starter task listeners: any outcome continues sign-in (stand-in, see README).
package viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for FirebaseUI's kick-starter task listeners: any outcome continues sign-in, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class KickstarterListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final SignInKickstarter kickstarter;

    public KickstarterListener(SignInKickstarter kickstarter) {
        this.kickstarter = kickstarter;
    }

    @Override
    public void onSuccess(Object result) {
        kickstarter.continueSignIn();
    }

    @Override
    public void onFailure(Exception e) {
        kickstarter.continueSignIn();
    }

    @Override
    public void onComplete(Task task) {
        kickstarter.continueSignIn();
    }
}
