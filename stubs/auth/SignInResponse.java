// Stand-in for FirebaseUI's IdpResponse: the user a sign-in step ends with (stand-in, see README).
package auth;

import data.User;

/**
 * Stand-in for FirebaseUI's IdpResponse: the user a sign-in step ends with, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class SignInResponse {
    public final User user;

    public SignInResponse(User user) {
        this.user = user;
    }
}
