// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (stand-in, see README).
package authcore;

/**
 * Stand-in for Firebase Auth's FirebaseAuthInvalidUserException, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class InvalidUserException extends Exception {
}
