package app.countries;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import loading.LoadingHolder;
import n5.J_2;
import ui.RankInserter;
import ui.RanksViewModel;

/**
 * Saves the given rank list through RankInserter and then signals stage completion.
 */
public final class SaveRanksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingHolder holder;
    public final ArrayList ranks;

    public SaveRanksCoroutine(LoadingHolder holder, ArrayList ranks, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.ranks = ranks;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SaveRanksCoroutine(holder, ranks, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SaveRanksCoroutine coroutine = (SaveRanksCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
        ArrayList ranks = this.ranks;
        // The insert is launched in the view model's scope on J_2.b, not this coroutine's scope,
        // so it outlives this body. Its completion handler, tag 0, runs whether the insert
        // succeeds or fails.
        n5.B_2.q(ViewModelKt.getViewModelScope(viewModel), J_2.b, new RankInserter(viewModel, ranks, null), 2).F(new StartupStepHandler(0, holder));
        return Unit.INSTANCE;
    }
}
