// Stand-in for Firebase Auth's app identity failure (stand-in, see README).
package auth;

import core.AppException;

/** Stand-in for the failure of Firebase Auth's app identity check. */
public class IdentityCheckException extends AppException {
    public IdentityCheckException(String message) {
        super(message);
    }
}
