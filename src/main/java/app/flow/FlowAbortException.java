package app.flow;

import collectors.SuspendFunction;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * This field is not serialized, so a deserialized instance has a null collector.
     */
    public final transient SuspendFunction collector;

    public FlowAbortException(SuspendFunction collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No trace is captured; the stack trace is always empty, which keeps each abort cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
