package measurement;

import android.content.Context;

/**
 * The measurement runtime of one app: its context and its service client.
 */
public final class MeasurementRuntime {
    public final Context context;
    public final MeasurementServiceClient client;

    public MeasurementRuntime(Context context) {
        this.context = context;
        // The client is given this runtime before the constructor returns.
        this.client = new MeasurementServiceClient(this);
    }

    public final MeasurementServiceClient serviceClient() {
        return client;
    }
}
