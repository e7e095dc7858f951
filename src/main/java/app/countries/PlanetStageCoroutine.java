/*
 * A stage step that compares the loadedCount given at construction with the loading view model's
 * countryTotal. On a match it launches CountriesLoadedCoroutine in the holder's scope. Otherwise
 * it launches PlanetStageLoader in the view model scope and passes control to a StartupStepHandler
 * with tag 9 when that job completes, successfully or not. The loader runs on the view model
 * scope's own dispatcher, not the IO dispatcher.
 */
package app.countries;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import loading.LoadingHolder;
import ui.PlanetStageLoader;
import ui.RanksViewModel;

public final class PlanetStageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int loadedCount;
    public final LoadingHolder holder;

    public PlanetStageCoroutine(int loadedCount, LoadingHolder holder, Continuation continuation) {
        super(2, continuation);
        this.loadedCount = loadedCount;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Copies both fields into a new instance bound to the continuation; the receiver is
        // ignored.
        return new PlanetStageCoroutine(loadedCount, holder, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PlanetStageCoroutine coroutine = (PlanetStageCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        int total = ((LoadingViewModel) holder.loadingViewModel).countryTotal;
        // Example: with countryTotal 78, a count of 78 ends the stage and 77 starts another loader
        // run.
        if (loadedCount == total) {
            CountriesLoadedCoroutine coroutine = new CountriesLoadedCoroutine(holder, null);
            // Only one follow-up coroutine is launched on this path.
            BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        } else {
            RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanetStageLoader(viewModel, null)).invokeOnCompletion(new StartupStepHandler(9, holder));
        }
        return Unit.INSTANCE;
    }
}
