/*
 * Fetches trigger URIs for an origin and a name into a shared AtomicReference, then wakes one
 * thread waiting on that reference. A RemoteException is logged through the client's error
 * channel.
 */
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sets the reference to the service's trigger URIs for origin and name and wakes its waiter.
 */
public final class ReferenceRequestTask implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference reference;
    public final String origin;
    public final String name;
    public final AppInfo appInfo;

    public ReferenceRequestTask(MeasurementServiceClient client, AtomicReference reference, String origin, String name, AppInfo appInfo) {
        this.client = client;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // notify needs the reference's monitor, so the whole fetch runs while holding it; without
        // it notify throws IllegalMonitorStateException.
        synchronized (reference) {
            try {
                // With no service the reference keeps its earlier value, and this case is not
                // logged.
                if (client.service != null) {
                    Bundle options = new Bundle();
                    options.putString("origin", origin);
                    options.putString("name", name);
                    reference.set(client.service.fetchTriggerUris(options, appInfo));
                    client.markActive();
                }
            } catch (RemoteException e) {
                client.logger().error.log("Failed to get trigger URIs; remote exception", e);
            } finally {
                // Notifying in finally wakes a waiter even when the call fails; notify wakes only
                // one of the threads waiting.
                reference.notify();
            }
        }
    }
}
