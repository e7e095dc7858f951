package ui;

import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that runs a data-observing job tied to its lifecycle and cancels it in O().
 */
public class DataFragment extends androidx.fragment.app.w_2 {
    public Job loadJob;

    /** onCreateView in the two-argument form some screens write it in. */
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return null;
    }

    /** onViewCreated in the (state, view) form some screens write it in. */
    public void onViewCreated(android.os.Bundle savedInstanceState, android.view.View view) {
    }

    @Override
    public android.view.View I(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public void T(android.os.Bundle savedInstanceState, android.view.View view) {
        onViewCreated(savedInstanceState, view);
    }

    // Cancels the running data job.
	@Override
    public void O() {
        // The flag is set before cancelling, and the job is skipped when bindViewModel has not
        // run.
        M = true;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void bindViewModel(RanksViewModel ranksViewModel) {
    	Intrinsics.checkNotNullParameter(ranksViewModel, "dataViewModel");
        androidx.lifecycle.Lifecycle lifecycle = this.W;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The job is kept so O() can cancel it; calling this again replaces the reference without
        // cancelling the earlier job.
        this.loadJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDataBlock(ranksViewModel, this, null));
    }
}
