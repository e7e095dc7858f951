// Stand-in for Firebase Auth's store of the pending sign-in result (stand-in, see README).
package account;

/**
 * Stand-in for Firebase Auth's store of the pending sign-in result, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class SignInCache {
    public CachedTask pending = new CachedTask(null, 0L);
}
