/*
 * Both the level check and every line that Channel writes use the tag given to the constructor.
 */
package analytics;

import android.util.Log;

/** Analytics logging under one tag; log is its channel for messages. */
public class Logger {
    public final String tag;
    public final Channel log = new Channel();

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public final class Channel {
        public void write(String message) {
            Log.v(tag, message);
        }

        /**
         * Writes "message: value" at debug level; a null value prints as "null".
         */
        public void debug(String message, Object value) {
            Log.d(tag, message + ": " + value);
        }
    }
}
