// Stand-in for Firebase Auth's AuthCredential (stand-in, see README).
package authcore;

/**
 * Stand-in for Firebase Auth's AuthCredential, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class AuthCredential {
}
