package measurement;

import android.os.Bundle;

/**
 * One logged event: its name, parameters, origin and time.
 */
public final class EventParcel {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timeMillis;

    /**
     * The Bundle itself is still mutable; it is the caller's own bundle when checked was false.
     */
    public EventParcel(String name, Bundle params, String origin, long timeMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }
}
