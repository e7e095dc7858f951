// Stand-in for Firebase Auth's wrapped verification callbacks (stand-in, see README).
package wrapping;

import auth.LogTag;

import core.AppException;

import phone.VerificationOptions;

/** Callbacks that hand a failure on to the ones they wrap. */
public class WrappedCallbacks extends LogTag {
    public final VerificationOptions options;
    public final LogTag wrapped;

    public WrappedCallbacks(VerificationOptions options, LogTag wrapped) {
        this.options = options;
        this.wrapped = wrapped;
    }

    @Override
    public void onVerificationFailed(AppException exception) {
        wrapped.onVerificationFailed(exception);
    }
}
