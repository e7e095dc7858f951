package callbacks;

import android.os.Bundle;

/** Receives an analytics event's parameters. */
public interface AnalyticsCallback {
    /**
     * The bundle carries the event's parameters. Their keys are defined by the caller.
     */
    void onEvent(Bundle bundle);
}
