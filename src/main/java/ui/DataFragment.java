package ui;

import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that runs a data-observing job tied to its lifecycle and cancels it in onPause().
 */
public class DataFragment extends androidx.fragment.app.Fragment {
    public Job loadJob;

    // Cancels the running data job.
	@Override
    public void onPause() {
        // The job is skipped when bindViewModel has not run.
        super.onPause();
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void bindViewModel(RanksViewModel ranksViewModel) {
    	Intrinsics.checkNotNullParameter(ranksViewModel, "dataViewModel");
        androidx.lifecycle.Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The job is kept so onPause() can cancel it; calling this again replaces the reference without
        // cancelling the earlier job.
        this.loadJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDataBlock(ranksViewModel, this, null));
    }
}
