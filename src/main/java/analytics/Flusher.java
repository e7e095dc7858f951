package analytics;

/** Carries out what is pending. */
public interface Flusher {
    /**
     * Reached through AnalyticsSession.getFlushHelper, which throws when none is set.
     */
    void flush();
}
