// Stand-in for FirebaseUI's continuation that keeps the sign-in result after a linking step (stand-in, see README).
package util;

import auth.SignInResponse;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for FirebaseUI's continuation that keeps the sign-in result after a linking step, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class ResponseContinuation implements Continuation {
    public final SignInResponse response;
    public final int kind;

    public ResponseContinuation(SignInResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
