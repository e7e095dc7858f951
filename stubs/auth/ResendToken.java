// Stand-in for Firebase Auth's ForceResendingToken (stand-in, see README).
package auth;

/** Stand-in for PhoneAuthProvider.ForceResendingToken. */
public class ResendToken {
}
