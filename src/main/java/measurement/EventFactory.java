package measurement;

import android.os.Bundle;

/**
 * Builds events; the parameters are copied unless checked is false.
 */
public final class EventFactory {
    public final EventParcel createEvent(String name, Bundle params, String origin, long timeMillis, boolean checked) {
        // new Bundle makes a shallow copy, so later changes to the caller's bundle do not reach a
        // checked event.
        return new EventParcel(name, checked ? new Bundle(params) : params, origin, timeMillis);
    }
}
