package app.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.C_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes one value to onChanged and calls j on liveData with itself before doing so.
 */
public final class OnceObserver implements C_2 {
    public final LiveData liveData;
    public final Function1 onChanged;

    public OnceObserver(LiveData liveData, Function1 onChanged) {
        this.liveData = liveData;
        this.onChanged = onChanged;
    }

    @Override
    public final void a(Object t) {
        // Detach first so the callback only receives a single value.
        liveData.removeObserver(this);
        // This runs after j, so an exception thrown from onChanged cannot skip that call.
        onChanged.invoke(t);
    }
}
