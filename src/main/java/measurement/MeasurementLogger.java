package measurement;

import android.util.Log;

/**
 * The measurement log's warning and error levels.
 */
public final class MeasurementLogger {
    /**
     * Each level has its own channel.
     */
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
}
