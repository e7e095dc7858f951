// Stand-in for Firebase Auth's FirebaseAuthException (stand-in, see README).
package auth;

import core.AppException;

/** Stand-in for FirebaseAuthException: a failure with its error code. */
public class CodedAuthException extends AppException {
    public final String errorCode;

    public CodedAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
