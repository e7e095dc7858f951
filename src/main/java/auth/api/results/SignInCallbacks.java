package auth.api.results;

import android.os.Handler;

/**
 * Sign-in callbacks whose resolve results are handed on through the handler b.
 */
public abstract class SignInCallbacks extends ServiceStub {
    public final Handler b;

    public SignInCallbacks(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.b = handler;
    }

    /**
     * Runs on the handler's thread with each resolve result received.
     */
    public abstract void onResolveResult(ResolveResult result);
}
