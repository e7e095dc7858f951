// Stand-in for FirebaseUI's IdpResponse.Builder (stand-in, see README).
package builder;

import auth.SignInResponse;

import data.User;

/**
 * Stand-in for FirebaseUI's IdpResponse.Builder, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class TabMediator {
    public final User user;

    public TabMediator(User user) {
        this.user = user;
    }

    public SignInResponse build() {
        return new SignInResponse(user);
    }
}
