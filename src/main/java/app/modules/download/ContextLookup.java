package app.modules.download;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** The component registered for a context, or null. */
public final class ContextLookup {
    /**
     * Weak keys: an entry disappears once its context is no longer strongly held.
     */
    public static final Map<Context, Object> registered = new WeakHashMap<>();

    private ContextLookup() {
    }

    public static Object find(Context context) {
        return registered.get(context);
    }
}
