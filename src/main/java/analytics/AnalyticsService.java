package analytics;

import java.io.IOException;
import java.util.List;

/** The analytics service that records request results and consent for the app. */
public class AnalyticsService {
    /**
     * One log per service; zzj hands back this same instance.
     */
    public final Log log = new Log();

    /** Throws when the component is not set up. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The end of an upload request for the batch. */
    public void q(String appId, int responseCode, IOException error, byte[] response, UploadBatch batch) {
    }

    /** The end of a request for the app's list of events. */
    public void u(boolean ok, int responseCode, IOException error, byte[] response, String appId, List events) {
    }

    /** The consent the app has stored; none granted. */
    public ConsentState C(String packageName) {
        // The source number goes in as given and the null string becomes the state's grants.
        return ConsentState.parse(100, null);
    }

    /** The app's identifiers, read from its metadata. */
    public Ids d(AppMetadata metadata) {
        // The instance id is always null here, so g() returns null.
        return new Ids(null);
    }

    public Log zzj() {
        return log;
    }

    public static final class Ids {
        public final String appInstanceId;

        public Ids(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String g() {
            return appInstanceId;
        }
    }

    public static final class Log {
        public final Channel u = new Channel();
    }

    public static final class Channel {
        public void a(String message) {
            // Every message goes out at warning level under the fixed tag "Analytics".
            android.util.Log.w("Analytics", message);
        }
    }
}
