// Stand-in for Firebase's FirebaseException (stand-in, see README).
package core;

/** Stand-in for FirebaseException, which can't be had here (Firebase Auth is not served). */
public class AppException extends Exception {
    /**
     * Unlike FirebaseException, an empty message is not rejected here.
     */
    public AppException(String message) {
        super(message);
    }
}
