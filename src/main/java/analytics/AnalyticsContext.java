package analytics;

import android.os.Looper;

/** What the session controller reaches: the analytics instance, its prefs, logger and event sink. */
public class AnalyticsContext {
    public Object analytics;
    public PrefsStore prefs;
    public Logger logger;
    public EventSink eventSink;

    /** Throws when the analytics instance was not set up. */
    public void ensureInitialized() {
        if (analytics == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Throws when called on the main thread; session work runs on the worker. */
    public void validateThread() {
        // A thread with no looper gets null, which never equals the main looper, so the check
        // passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /**
     * Each getter goes through prepare, so a null field throws instead of being returned.
     */
    public PrefsStore getPrefs() {
        AnalyticsSession.prepare(prefs);
        return prefs;
    }

    public Logger getLogger() {
        AnalyticsSession.prepare(logger);
        return logger;
    }

    public EventSink getEventSink() {
        AnalyticsSession.prepare(eventSink);
        return eventSink;
    }
}
