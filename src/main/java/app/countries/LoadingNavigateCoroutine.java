/*
 * Moves the loading fragment's navigation controller from the loading destination to the select
 * destination. The current destination is checked first. If it is something else or there is none,
 * navigation is left unchanged. The body never suspends, so invoke runs it straight through and
 * returns Unit.
 */
package app.countries;

import app.valviria.militaryranks.R;

import app.valviria.militaryranks.view.loading.LoadingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class LoadingNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingFragment fragment;

    public LoadingNavigateCoroutine(LoadingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Copies the fragment into a new instance bound to the continuation; the receiver argument
        // is unused.
        return new LoadingNavigateCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LoadingNavigateCoroutine coroutine = (LoadingNavigateCoroutine) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        LoadingFragment fragment = this.fragment;
        // The controller is found through the fragment's hierarchy. It is looked up again for
        // navigate rather than reused from here.
        androidx.navigation.NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
        // navigates only when the current destination is the expected one
        if (destination != null && destination.getId() == R.id.navigation_loading) {
            // The action is given no arguments bundle.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_loading_to_navigation_select, null);
        }
        return Unit.INSTANCE;
    }
}
