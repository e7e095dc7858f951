// Stand-in for Firebase Auth's callback runnable (stand-in, see README).
package dispatch;

import auth.LogTag;

import core.AppException;

/** Tells callbacks of a failed verification, on the executor it is run on. */
public class CallbackTask implements Runnable {
    public final int kind;
    public LogTag callbacks;
    public AppException exception;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        callbacks.onVerificationFailed(exception);
    }
}
