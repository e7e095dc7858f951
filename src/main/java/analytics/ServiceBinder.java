package analytics;

/** The analytics service binder and the service it calls. */
public class ServiceBinder {
    public Service service;

    /** The analytics service: its store and its upload component. */
    public static class Service {
        public AnalyticsStore store;
        public UploadComponent uploadComponent;

        /** Checks the call is on the service's worker. */
        public void checkOnWorker() {
        }

        /**
         * Returns null for every package name.
         */
        public Object b(String packageName) {
            return null;
        }
    }
}
