// Stand-in for FirebaseAuth: only its pending sign-in result (stand-in, see README).
package account;

/**
 * Stand-in for FirebaseAuth: only its pending sign-in result, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class AuthClient {
    public final SignInCache signInCache = new SignInCache();
}
