package analytics;

/** The analytics component that owns a session controller. */
public class AnalyticsHost {
}
