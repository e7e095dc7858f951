/*
 * Fold step that checks each element of an emitting coroutine's context against the
 * SafeCollector's collectContext. A non-Job element must be the same instance that collectContext
 * holds for its key, which adds one to the count; otherwise the result drops to Integer.MIN_VALUE.
 * The Job must reach the collecting Job through a chain of scope coroutines, or the step throws.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowInvariantCheck extends Lambda implements Function2 {
    public final SafeCollector holder;

    public FlowInvariantCheck(SafeCollector contextHolder) {
        super(2);
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext.Key key = element.getKey();
        SafeCollector contextHolder = this.holder;
        CoroutineContext.Element collectElement = contextHolder.collectContext.get(key);
        if (key != Job.Key) {
            // Example: after two matches the count is 2; a mismatch returns Integer.MIN_VALUE, and
            // later matches add only small amounts, so the total stays negative.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }
        Job collectJob = (Job) collectElement;
        Job emissionParent = (Job) element;
        // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
        while (true) {
            if (emissionParent == null) {
                emissionParent = null;
                break;
            }
            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                break;
            }
            JobSupport scopeFrame = (JobSupport) emissionParent;
            // A scope with no parent job ends the walk with null.
            emissionParent = scopeFrame.getParent();
        }
        // A walk that ends at null passes only when the collector also has no Job.
        if (emissionParent != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // Without a collecting Job, Job.Key is absent from collectContext, so this element is not
        // counted.
        if (collectJob != null) {
            return count + 1;
        }
        return count;
    }
}
