/*
 * Fetches trigger URIs for an origin and a name, then hands them to the receiver. On failure the
 * receiver gets an empty bundle. Failures are logged through the client's error channel.
 */
package measurement;

/**
 * Asks the service for the trigger URIs of origin and name and hands them to the receiver; an
 * empty reply when not connected.
 */
public final class ReceiverRequestTask implements Runnable {
    public final MeasurementServiceClient client;
    public final String origin;
    public final String name;
    public final AppInfo appInfo;
    public final zzdo receiver;

    public ReceiverRequestTask(MeasurementServiceClient client, String origin, String name, AppInfo appInfo, zzdo receiver) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // The reply exists before the try, so the receiver always gets a bundle; it stays empty
        // when no service is connected or the call throws.
        android.os.Bundle reply = new android.os.Bundle();
        try {
            if (client.service == null) {
                client.logger().error.log("Failed to get trigger URIs; not connected to service");
            } else {
                android.os.Bundle options = new android.os.Bundle();
                options.putString("origin", origin);
                options.putString("name", name);
                // putParcelableArrayList takes only an ArrayList, so the returned list is copied
                // into one under the key "uris".
                reply.putParcelableArrayList("uris", new java.util.ArrayList<>(client.service.fetchTriggerUris(options, appInfo)));
                client.markActive();
            }
        } catch (android.os.RemoteException e) {
            client.logger().error.log("Failed to get trigger URIs; remote exception", e);
        } finally {
            // Running in finally, the receiver is called even after a RemoteException, and also
            // before any other exception propagates.
            receiver.receive(reply);
        }
    }
}
