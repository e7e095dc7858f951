// Stand-in for the transport runtime's PersistedEvent: a stored event and its id, which is not built here (stand-in, see README).
package eventstore;

import transport.EventInternal;
import transport.TransportContext;

/**
 * Stand-in for the transport runtime's PersistedEvent: a stored event and its id, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
