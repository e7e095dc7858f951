// Stand-in for Firebase Auth's PhoneAuthOptions (stand-in, see README).
package phone;

import java.util.concurrent.Executor;

/** Stand-in for PhoneAuthOptions: the number, timeout in seconds, callbacks and where they run. */
public class VerificationOptions {
    public String phoneNumber;
    public Long timeout;
    public Object callbacks;
    public Executor executor;
    public Object resendToken;
    public Object activity;
    public boolean keepCallbacks;
}
