/*
 * Coroutine body that starts a single activity from a stored context and intent, then completes
 * with Unit. It never suspends. Both create and invoke build a new instance carrying the same
 * context and intent, and the scope argument is not kept.
 */
package ui2;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Intent intent;

    public StartActivityCoroutine(Context context, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the context and intent are copied. The obj argument, the scope, is discarded.
        return new StartActivityCoroutine(this.context, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;

        StartActivityCoroutine coroutine = new StartActivityCoroutine(this.context, this.intent, continuation);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the activity is started.
        ResultKt.throwOnFailure(obj);
        // When the context is an application context, as ShareImageCoroutine passes, the intent
        // must carry FLAG_ACTIVITY_NEW_TASK for this call to succeed.
        this.context.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
