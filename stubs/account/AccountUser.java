// Stand-in for FirebaseUser: its info and photo; linking a credential gives back the same result (stand-in, see README).
package account;

import android.net.Uri;

import authcore.AuthCredential;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FirebaseUser: its info and photo; linking a credential gives back the same result, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class AccountUser {
    public final UserInfo info;
    public final Uri photoUri;

    public AccountUser(UserInfo info, Uri photoUri) {
        this.info = info;
        this.photoUri = photoUri;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    /**
     * Completes at once with this user, unlike FirebaseUser, which asks the server.
     */
    public Task linkWithCredential(AuthCredential credential) {
        return Tasks.forResult(new RepositoryHolder(this, credential));
    }
}
