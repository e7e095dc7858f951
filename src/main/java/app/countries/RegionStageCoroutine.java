/*
 * A stage step that checks whether the loadedCount given at construction equals the loading view
 * model's regionTotal. If it does, it launches two follow-up coroutines in the holder's scope. If
 * not, it runs RegionStageLoader in the ranks view model's scope and hands off to a
 * StartupStepHandler with tag 18 once the loader job finishes. invoke builds a fresh instance and
 * runs the body immediately, since the body never suspends.
 */
package app.countries;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import loading.LoadingHolder;
import ui.RanksViewModel;
import ui.RegionStageLoader;

public final class RegionStageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int loadedCount;
    public final LoadingHolder holder;

    public RegionStageCoroutine(int loadedCount, LoadingHolder holder, Continuation continuation) {
        super(2, continuation);
        this.loadedCount = loadedCount;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The new instance carries the same count and holder; the receiver argument is not used.
        return new RegionStageCoroutine(loadedCount, holder, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RegionStageCoroutine coroutine = (RegionStageCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        int total = ((LoadingViewModel) holder.loadingViewModel).regionTotal;
        // Example: with regionTotal 28, a count of 28 ends the stage, and anything else loads
        // again.
        if (loadedCount == total) {
            RegionsLoadedCoroutine coroutine = new RegionsLoadedCoroutine(holder, null);
            CoroutineScope scope = holder.scope;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            // Both follow-ups start in the same scope with no extra context, so they run
            // independently and neither waits for the other.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionsLoadedNextCoroutine(holder, null));
        } else {
            RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
            // The loader uses the view model scope's own dispatcher. The handler runs after the
            // job ends, whether it succeeds, fails or is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionStageLoader(viewModel, null)).invokeOnCompletion(new StartupStepHandler(18, holder));
        }
        return Unit.INSTANCE;
    }
}
