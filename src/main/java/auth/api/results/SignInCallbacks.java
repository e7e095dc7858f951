package auth.api.results;

import android.os.Handler;

/**
 * Sign-in callbacks whose resolve results are handed on through the handler.
 */
public abstract class SignInCallbacks extends ServiceStub {
    public final Handler handler;

    public SignInCallbacks(Handler handler) {
        // This descriptor is the binder interface token. It must equal the remote side's token for
        // a transaction to be accepted.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.handler = handler;
    }

    /**
     * Runs on the handler's thread with each resolve result received.
     */
    public abstract void onResolveResult(ResolveResult result);
}
