/*
 * Writes each message to the Android log under the tag "FA" at this channel's fixed priority. A
 * detail is appended after a colon through string concatenation, so a null detail prints as
 * "null".
 */
package measurement;

import android.util.Log;

/**
 * One level of the measurement log.
 */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public final void log(String message) {
        Log.println(priority, "FA", message);
    }

    public final void log(String message, Object detail) {
        Log.println(priority, "FA", message + ": " + detail);
    }
}
