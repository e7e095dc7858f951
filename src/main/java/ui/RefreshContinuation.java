package ui;

import core.CoroutineUnit;

import coroutines.LaunchScope;

import functions.BinaryFunction;

import suspension.CoroutineSingletons;

/**
 * Coroutine body that resets the database of the view model it holds.
 */
public final class RefreshContinuation extends suspend.SuspendBlock implements BinaryFunction {
    public final RanksViewModel viewModel;

    public RefreshContinuation(RanksViewModel ranksViewModel, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = ranksViewModel;
    }

    @Override 
    public final continuations.Continuation2 create(Object object, continuations.Continuation2 continuation) {
        return new RefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // Every call builds a fresh instance with the given continuation and runs it, so no state
        // carries over between runs.
        return ((RefreshContinuation) create((LaunchScope) obj, (continuations.Continuation2) object)).invokeSuspend(CoroutineUnit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from a resumed step is rethrown here before any reset happens.
        results.ResultHolder.throwOnFailure(object);
        // Runs straight through with no suspension point, so the unit result always comes back
        // directly.
        this.viewModel.database.resetData();
        return CoroutineUnit.INSTANCE;
    }
}
