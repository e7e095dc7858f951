package app.flow;

import coroutines.ContextElement;
import coroutines.ContextKey;

import functions.BinaryFunction;

import jobs.ChildHandle;
import jobs.JobFrame;
import jobs.PreferenceKey;
import jobs.ScopeFrame;

import runtime.LambdaBase;

import scopes.ScopeMarker;

/**
 * Fold step that compares each element of an emission context with the collector's context. It
 * returns a running count, or Integer.MIN_VALUE on a mismatch.
 */
public final class FlowInvariantCheck extends LambdaBase implements BinaryFunction {
    public final ContextHolder holder;

    public FlowInvariantCheck(ContextHolder contextHolder) {
        super(2);
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        ContextElement element = (ContextElement) obj2;
        ContextKey key = element.getKey();
        ContextHolder contextHolder = this.holder;
        ContextElement collectElement = contextHolder.context.get(key);
        if (key != PreferenceKey.KEY) {
            // Elements other than the job must be the very same instance. A mismatch returns
            // Integer.MIN_VALUE, which keeps the folded total far below any real count.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }
        JobFrame collectJob = (JobFrame) collectElement;
        JobFrame emissionParent = (JobFrame) element;
        // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
        while (true) {
            if (emissionParent == null) {
                emissionParent = null;
                break;
            }
            if (emissionParent == collectJob || !(emissionParent instanceof ScopeMarker)) {
                break;
            }
            ScopeFrame scopeFrame = (ScopeFrame) emissionParent;
            // A scope with no recorded child handle ends the walk with null.
            ChildHandle handle = (ChildHandle) ScopeFrame.children.get(scopeFrame);
            if (handle != null) {
                emissionParent = handle.getParent();
                continue;
            }
            emissionParent = null;
        }
        // Throws when the emission's job is not the collector's job or a scope under it. The
        // message names both jobs.
        if (emissionParent != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // The job key counts toward the total only when the collector has a job.
        if (collectJob != null) {
            return count + 1;
        }
        return count;
    }
}
