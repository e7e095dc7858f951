package analytics;

/** The analytics service binder; a is the service it calls. */
public class ServiceBinder {
    public Service a;

    /** The analytics service: its storage (c) and its upload component (o). */
    public static class Service {
        public AnalyticsStore c;
        public UploadComponent o;

        /** Checks the call is on the service's worker. */
        public void W() {
        }

        public Object b(String packageName) {
            return null;
        }
    }
}
