package ui;

import androidx.lifecycle.S_2;

import coroutines.ContinuationState;
import coroutines.LaunchedJob;

import intrinsics.KotlinChecks;

/**
 * Fragment that runs a data-observing job tied to its lifecycle and cancels it in onPause().
 */
public class DataFragment extends androidx.fragment.app.Fragment {
    public LaunchedJob loadJob;

    // Cancels the running data job.
	@Override
    public void onPause() {
        // The job is skipped when bindViewModel has not run.
        super.onPause();
        LaunchedJob job = this.loadJob;
        if (job != null) {
            ContinuationState.cancel(job);
        }
    }

    public final void bindViewModel(RanksViewModel ranksViewModel) {
    	KotlinChecks.checkParameterNotNull(ranksViewModel, "dataViewModel");
        androidx.lifecycle.Lifecycle lifecycle = this.getLifecycle();
        KotlinChecks.checkExpressionNotNull(lifecycle, "<get-lifecycle>(...)");
        // The job is kept so onPause() can cancel it; calling this again replaces the reference without
        // cancelling the earlier job.
        this.loadJob = ContinuationState.launch(S_2.g(lifecycle), null, new ObserveDataBlock(ranksViewModel, this, null), 3);
    }
}
