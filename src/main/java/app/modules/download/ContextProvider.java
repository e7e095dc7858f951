package app.modules.download;

import android.content.Context;

import inject.ValueProvider;

/** Provides the application context. */
public interface ContextProvider extends ValueProvider {
    /**
     * Expected to return the application context, not an activity's.
     */
    Context getContext();
}
