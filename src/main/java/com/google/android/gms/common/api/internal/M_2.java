package com.google.android.gms.common.api.internal;

import android.os.Handler;

import auth.api.results.ResolveResult;
import auth.api.results.ServiceStub;

/**
 * Sign-in callbacks whose resolve results are handed on through the handler b.
 */
public abstract class M_2 extends ServiceStub {
    public final Handler b;

    public M_2(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.b = handler;
    }

    /**
     * Runs on the handler's thread with each resolve result received.
     */
    public abstract void onResolveResult(ResolveResult result);
}
