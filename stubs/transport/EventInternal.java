// Stand-in for the transport runtime's EventInternal: only its metadata, which is not built here (stand-in, see README).
package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the transport runtime's EventInternal: only its metadata, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class EventInternal {
    public final Map<String, String> metadata;

    public EventInternal(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(new HashMap<>(metadata));
    }
}
