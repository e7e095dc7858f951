package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the transport runtime's EventInternal: a name and its metadata, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class EventInternal {
    public final String name;
    public final Map<String, String> metadata;

    public EventInternal(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(name, new HashMap<>(metadata));
    }
}
