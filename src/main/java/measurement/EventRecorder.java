/*
 * Stores logged events in memory in arrival order, together with the app id of each. It also hands
 * out its one event factory and the shared default clock.
 */
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Records events in order with the app id each was logged for.
 */
public final class EventRecorder {
    public final EventFactory factory = new EventFactory();
    public final List<EventParcel> events = new ArrayList<>();
    public final List<String> appIds = new ArrayList<>();

    public final EventFactory eventFactory() {
        return factory;
    }

    public final Clock clock() {
        return DefaultClock.getInstance();
    }

    /**
     * Both adds happen together, so events and appIds stay the same length and index i of one
     * pairs with index i of the other.
     */
    public final void record(EventParcel event, String appId) {
        events.add(event);
        appIds.add(appId);
    }
}
