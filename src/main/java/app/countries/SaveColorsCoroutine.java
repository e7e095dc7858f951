/*
 * Hands a list of colors to ColorInserter, launched in the ranks view model's scope on the IO
 * dispatcher. It attaches a StartupStepHandler with tag 1 that runs when the insert job ends,
 * whether it completes normally, fails or is cancelled. The body returns right after the launch,
 * so it never waits for the insert.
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
import ui.ColorInserter;
import ui.RanksViewModel;

public final class SaveColorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingHolder holder;
    /**
     * This class never reads the list; it is passed on as is to ColorInserter.
     */
    public final ArrayList colors;

    public SaveColorsCoroutine(LoadingHolder holder, ArrayList colors, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.colors = colors;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Carries the holder and list into a new instance; the receiver is ignored.
        return new SaveColorsCoroutine(holder, colors, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SaveColorsCoroutine coroutine = (SaveColorsCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here, so its result can be dropped.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingHolder holder = this.holder;
        RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
        ArrayList colors = this.colors;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ColorInserter(viewModel, colors, null)).invokeOnCompletion(new StartupStepHandler(1, holder));
        return Unit.INSTANCE;
    }
}
