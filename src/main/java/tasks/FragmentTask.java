/*
 * Runs once loading ends. If the loading view model reports loaded and the fragment still has an
 * activity, it writes the version string into the activity's private preferences. It then launches
 * a coroutine in the fragment's lifecycle scope that suspends in LifecycleStartWaiter.await.
 */
package tasks;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.countries.LifecycleStartWaiter;
import app.valviria.militaryranks.view.loading.LoadingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The navigate-away step, once loading has finished: stores the version used, then leaves the loading screen when started. */
public final class FragmentTask implements Runnable {
    public final LoadingFragment fragment;
    public final int kind;

    public FragmentTask(LoadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only Boolean.TRUE passes. A null or false loaded value returns early, and so does a
        // detached fragment, which keeps requireActivity below from throwing.
        if (!Boolean.TRUE.equals(fragment.getLoadingViewModel().loaded.getValue()) || fragment.getActivity() == null) {
            return;
        }
        fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("app version last used", "1.2.0.17").apply();
        LifecycleStartWaiter waiter = new LifecycleStartWaiter(fragment);
        // Because it runs in lifecycleScope, the waiting coroutine is cancelled when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> waiter.await(continuation));
    }
}
