package app.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes one value to onChanged and calls removeObserver on liveData with itself before doing so.
 */
public final class OnceObserver implements Observer {
    public final LiveData liveData;
    public final Function1 onChanged;

    public OnceObserver(LiveData liveData, Function1 onChanged) {
        this.liveData = liveData;
        this.onChanged = onChanged;
    }

    @Override
    public final void onChanged(Object t) {
        // Detach first so the callback only receives a single value.
        liveData.removeObserver(this);
        // This runs after removeObserver, so an exception from onChanged cannot skip that call.
        onChanged.invoke(t);
    }
}
