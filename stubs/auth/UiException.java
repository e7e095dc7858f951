// Stand-in for FirebaseUI's FirebaseUiException: an error code (stand-in, see README).
package auth;

/**
 * Stand-in for FirebaseUI's FirebaseUiException: an error code, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class UiException extends Exception {
    public final int errorCode;

    public UiException(int errorCode) {
        super("Sign-in error " + errorCode);
        this.errorCode = errorCode;
    }
}
