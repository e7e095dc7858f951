// Stand-in for Firebase Auth's OnVerificationStateChangedCallbacks (stand-in, see README).
package auth;

import core.AppException;

/** Stand-in for PhoneAuthProvider.OnVerificationStateChangedCallbacks: told when a verification fails. */
public abstract class LogTag {
    public abstract void onVerificationFailed(AppException exception);
}
