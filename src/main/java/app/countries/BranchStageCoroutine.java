/*
 * One step of a staged startup that either ends a stage or requests another load, depending on how
 * many items have loaded. When loadedCount equals the loading view model's colorTotal, it launches
 * two follow-up coroutines in the holder's scope. Otherwise it starts BranchStageLoader and hands
 * control to a StartupStepHandler once that job ends. The body never suspends, so invoke runs it
 * to completion directly.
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
import kotlinx.coroutines.Dispatchers;
import ui.BranchStageLoader;
import ui.RanksViewModel;

public final class BranchStageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The count given by the caller is checked for exact equality with colorTotal. A count that
     * passes the total without equalling it takes the loader branch again.
     */
    public final int loadedCount;
    public final LoadingHolder holder;

    public BranchStageCoroutine(int loadedCount, LoadingHolder holder, Continuation continuation) {
        super(2, continuation);
        this.loadedCount = loadedCount;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Copies both captured fields into a new instance bound to the given continuation; the
        // receiver argument is ignored.
        return new BranchStageCoroutine(loadedCount, holder, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BranchStageCoroutine coroutine = (BranchStageCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. This works because the body
        // always finishes without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        int total = ((LoadingViewModel) holder.loadingViewModel).colorTotal;
        // Example: with colorTotal 5, a loadedCount of 5 ends the stage, while 3 starts another
        // loader run.
        if (loadedCount == total) {
            ColorsLoadedCoroutine coroutine = new ColorsLoadedCoroutine(holder, null);
            CoroutineScope scope = holder.scope;
            // Both follow-ups use the holder's scope with an empty context, so they start
            // independently and neither waits for the other.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorsLoadedNextCoroutine(holder, null));
        } else {
            RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
            // The loader runs on the IO dispatcher in the view model scope, and completion handler tag 20
            // continues the flow.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BranchStageLoader(viewModel, null)).invokeOnCompletion(new StartupStepHandler(20, holder));
        }
        return Unit.INSTANCE;
    }
}
