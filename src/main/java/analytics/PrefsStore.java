package analytics;

/** The stored session state: started flag, last pause, session id and first-run referrer (ffr). */
public class PrefsStore {
    public final BooleanPref sessionStarted = new BooleanPref();
    public final LongPref lastPause = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final StringPref ffr = new StringPref();
    /**
     * 1800000 ms is 30 minutes.
     */
    public long sessionTimeout = 1800000L;

    /** A session has expired when more than sessionTimeout ms passed since the last pause. */
    public boolean isSessionExpired(long now) {
        // Strictly greater, so exactly sessionTimeout ms after the pause is not yet expired. With
        // lastPause 0, now 1800000 is live and 1800001 is expired.
        return now - lastPause.get() > sessionTimeout;
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
