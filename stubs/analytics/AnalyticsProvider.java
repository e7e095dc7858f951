// Stand-in for Firebase Analytics' provider: gives the recording FirebaseAnalytics stand-in (stand-in, see README).
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in: Firebase Analytics needs Google's services, which are not here. Gives the one
 * FirebaseAnalytics stand-in, which only records events.
 */
public final class AnalyticsProvider {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics get() {
        return INSTANCE;
    }
}
