/*
 * Runs one posted action chosen by kind; only kind 2 acts, passing payload to target's
 * onResolveResult on the thread that runs it, while any other kind does nothing.
 */
package auth.api.results;

/**
 * Posted task; kind 2 hands a resolve result to its SignInCallbacks.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Target and payload are cast only in the kind 2 branch, so the other kinds never need
        // those types.
        switch (this.kind) {
            case 2:
                ((SignInCallbacks) this.target).onResolveResult((ResolveResult) this.payload);
                return;
            default:
                return;
        }
    }
}
