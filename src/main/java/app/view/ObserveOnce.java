package app.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/** Observes a LiveData for its first value only (through OnceObserver). */
public final class ObserveOnce {
    private ObserveOnce() {
    }

    /**
     * Observes within owner's lifecycle. OnceObserver receives both the LiveData and the callback.
     */
    public static void observe(LiveData liveData, LifecycleOwner owner, kotlin.jvm.functions.Function1 onChanged) {
        liveData.observe(owner, new OnceObserver(liveData, onChanged::invoke));
    }
}
