// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (stand-in, see README).
package authcore;

/**
 * Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class InvalidCredentialsException extends Exception {
}
