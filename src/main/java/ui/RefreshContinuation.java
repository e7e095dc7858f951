/*
 * A coroutine body that resets the view model's database and completes with Unit. create builds a
 * fresh instance bound to a new continuation, and invoke chains create and invokeSuspend to run it
 * at once. invokeSuspend rethrows a failure result before touching the database.
 */
package ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RanksViewModel viewModel;

    public RefreshContinuation(RanksViewModel ranksViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, which receives the scope and the continuation.
        super(2, continuation);
        this.viewModel = ranksViewModel;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new RefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        // The first argument is not kept, since only the view model is carried into the new
        // instance.
        return ((RefreshContinuation) create(obj, (kotlin.coroutines.Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // There is no suspension point, so the coroutine finishes as soon as resetData returns,
        // and any exception it throws fails the coroutine.
        this.viewModel.database.resetData();
        return Unit.INSTANCE;
    }
}
