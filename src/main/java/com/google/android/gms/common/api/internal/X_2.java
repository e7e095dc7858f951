package com.google.android.gms.common.api.internal;

import auth.api.results.ResolveResult;

/**
 * Posted task; kind 2 hands a resolve result to its M_2.
 */
public final class X_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public X_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((M_2) this.target).onResolveResult((ResolveResult) this.payload);
                return;
            default:
                return;
        }
    }
}
