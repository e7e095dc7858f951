/*
 * Bundles what the loading screen's stages need: a context, the ranks and loading view models, and
 * one coroutine scope made here for all of them to launch in.
 */
package loading;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;

import app.countries.LoadingViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ui.RanksViewModel;

/**
 * The loading screen's coordinator: the activity, both view models and the scope the stages run in.
 */
public final class LoadingHolder {
    public final Context context;
    public final CoroutineScope scope;
    public final LoadingViewModel loadingViewModel;
    public final RanksViewModel ranksViewModel;

    public LoadingHolder(Context context, RanksViewModel ranksViewModel, LoadingViewModel loadingViewModel) {
        this.context = context;
        // The SupervisorJob keeps one failing child from cancelling its siblings or the scope. The
        // Main dispatcher runs launched work on the main thread unless that work switches
        // dispatchers.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.loadingViewModel = loadingViewModel;
        this.ranksViewModel = ranksViewModel;
    }
}
