package transport;

import priority.EventPriority;

/** A transport context: backend name, extras and priority. */
public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        // The extras array is stored as given.
        this.extras = extras;
        this.priority = priority;
    }

    /** The same backend and extras at another priority. */
    public TransportContext withPriority(EventPriority priority) {
        // The new context shares this one's extras array, so changing it affects both.
        return new TransportContext(backendName, extras, priority);
    }
}
