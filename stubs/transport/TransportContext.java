package transport;

import priority.EventPriority;

/**
 * Stand-in for the transport runtime's TransportContext: a backend and a priority, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class TransportContext {
    public final String backendName;
    public final EventPriority priority;

    public TransportContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(EventPriority priority) {
        return new TransportContext(backendName, priority);
    }
}
