package analytics;

import android.os.Bundle;

/** Records analytics events and user properties. */
public interface EventSink {
    /** Records a session property (name) with its value, from origin, at timestamp. */
    void recordSessionEvent(long timestamp, Object value, String origin, String name);

    /** Records an event (name) with its parameters, from origin, at timestamp. */
    void recordBundleEvent(String origin, String name, Bundle params, long timestamp);
}
