// Stand-in for the transport runtime's EventInternal.Builder, which is not built here (stand-in, see README).
package transport;

import java.util.Map;

/**
 * Stand-in for the transport runtime's EventInternal.Builder, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class EventBuilder {
    public final Map<String, String> metadata;

    public EventBuilder(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public EventInternal build() {
        return new EventInternal(metadata);
    }
}
