package analytics;

/** An analytics instance: its app id, logger, clock, whether collection is on, and its flusher. */
public class AnalyticsSession {
    public String appId;
    public Logger logger;
    public Object clock;
    public boolean enabled;
    public Flusher flushHelper;

    /** Throws when the component was not created. */
    public static void prepare(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Flusher getFlushHelper() {
        // Throws instead of returning null when no flusher was set.
        prepare(flushHelper);
        return flushHelper;
    }
}
