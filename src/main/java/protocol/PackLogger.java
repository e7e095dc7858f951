/*
 * Logs the asset-pack service's messages under the "PlayCore" log tag. Each message is prefixed
 * with this logger's own tag and " : " and formatted with Locale.US, so numbers don't follow the
 * device locale.
 */
package protocol;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the asset-pack service; messages are String.format patterns under one tag.
 */
public final class PackLogger {
    public final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public final void logInfo(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public final void logError(String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public final void logException(Throwable e, String format, Object... args) {
        // Passes the throwable to Log.e so its stack trace is logged with the message.
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args), e);
    }
}
