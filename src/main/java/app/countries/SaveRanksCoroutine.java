/*
 * Hands a list of ranks to RankInserter and lets a StartupStepHandler continue the startup once
 * that insert job ends. It runs as a coroutine body that starts the insert and returns at once.
 * invoke creates a new instance and calls the body directly, returning Unit.
 */
package app.countries;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import loading.LoadingHolder;
import kotlinx.coroutines.Dispatchers;
import ui.RankInserter;
import ui.RanksViewModel;

public final class SaveRanksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingHolder holder;
    /**
     * This class never reads or changes the list; it is passed straight to RankInserter.
     */
    public final ArrayList ranks;

    public SaveRanksCoroutine(LoadingHolder holder, ArrayList ranks, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.ranks = ranks;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Reuses the same holder and list in a new instance; the receiver argument is ignored.
        return new SaveRanksCoroutine(holder, ranks, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SaveRanksCoroutine coroutine = (SaveRanksCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so calling it directly and returning Unit completes the
        // coroutine.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
        ArrayList ranks = this.ranks;
        // The insert is launched in the view model's scope on the IO dispatcher, not this coroutine's scope,
        // so it outlives this body. Its completion handler, tag 0, runs whether the insert
        // succeeds or fails.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RankInserter(viewModel, ranks, null)).invokeOnCompletion(new StartupStepHandler(0, holder));
        return Unit.INSTANCE;
    }
}
