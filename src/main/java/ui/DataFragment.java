package ui;

import androidx.lifecycle.S_2;

import coroutines.ContinuationState;
import coroutines.LaunchedJob;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that runs a data-observing job tied to its lifecycle and cancels it in O().
 */
public class DataFragment extends androidx.fragment.app.w_2 {
    public LaunchedJob loadJob;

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
        LaunchedJob job = this.loadJob;
        if (job != null) {
            ContinuationState.cancel(job);
        }
    }

    public final void bindViewModel(RanksViewModel ranksViewModel) {
    	Intrinsics.checkNotNullParameter(ranksViewModel, "dataViewModel");
        androidx.lifecycle.Lifecycle lifecycle = this.W;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The job is kept so O() can cancel it; calling this again replaces the reference without
        // cancelling the earlier job.
        this.loadJob = ContinuationState.launch(S_2.g(lifecycle), null, new ObserveDataBlock(ranksViewModel, this, null), 3);
    }
}
