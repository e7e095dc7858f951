package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Firebase Analytics of the default FirebaseApp, which MilitaryApp starts. */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics get() {
        // FirebaseApp.getInstance throws when the default app has not been initialized yet.
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
