/*
 * Unit tests for flow internals. FlowAbortException must carry its collector, a fixed message and
 * no stack trace, and emitFunction must forward to a collector's emit. FlowInvariantCheck folds
 * over a coroutine context, counting the elements that match the collecting context; it returns
 * Integer.MIN_VALUE on a mismatched element and throws for a different job.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;

public class FlowPiecesTest {
    private final Object[] emitted = new Object[1];
    private final FlowCollector collector = new FlowCollector() {
        @Override
        public Object emit(Object value, Continuation continuation) {
            emitted[0] = value;
            // A fixed return value lets the test see that emitFunction passes emit's result back
            // unchanged.
            return "emit-result";
        }
    };

    @Test
    public void abortCarriesItsOwnerAndEmitReachesTheCollector() {
        FlowAbortException abort = new FlowAbortException(collector);
        assertSame(collector, abort.collector);
        // An empty stack trace shows that the exception is built without recording one.
        assertEquals(0, abort.getStackTrace().length);
        assertEquals("Flow was aborted, no more elements needed", abort.getMessage());

        assertEquals("emit-result", EmitFunctions.emitFunction.invoke(collector, "x", EmptyContinuation.instance));
        assertEquals("x", emitted[0]);
    }

    @Test
    public void invariantCheckCountsMatchingElementsAndRejectsForeignJobs() {
        JobImpl job = new JobImpl(null);
        CoroutineName name = new CoroutineName("collect");
        CoroutineContext collectContext = job.plus(name);
        FlowInvariantCheck check = new FlowInvariantCheck(new SafeCollector(collector, collectContext));

        // The context holds two elements, the job and the name, and both match the collecting
        // context, so the fold from 0 ends at 2.
        assertEquals((Object) 2, collectContext.fold(0, check));
        assertEquals((Object) 2, collectContext.fold(0, CountElements.INSTANCE));
        // Another element instance under the same key is a mismatch.
        assertEquals((Object) Integer.MIN_VALUE, job.plus(new CoroutineName("other")).fold(0, check));
        // A scope coroutine under the collecting job counts as that job.
        ScopeCoroutine scope = new ScopeCoroutine(collectContext, EmptyContinuation.instance);
        assertEquals((Object) 2, scope.plus(name).fold(0, check));
        try {
            // A different job is not a mismatch to count but an IllegalStateException.
            new JobImpl(null).plus(name).fold(0, check);
            fail("emission from another job passed");
        } catch (IllegalStateException expected) {
            assertEquals(true, expected.getMessage().startsWith("Flow invariant is violated"));
        }
    }
}
