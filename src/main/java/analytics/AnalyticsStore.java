package analytics;

/** The analytics store. */
public class AnalyticsStore {
    /** The stored default event parameters of the app. */
    public Object n0(String packageName) {
        // Always null, for every package name.
        return null;
    }
}
