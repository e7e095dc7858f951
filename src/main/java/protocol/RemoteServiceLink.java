package protocol;

import android.os.IBinder;

import java.util.ArrayList;

/**
 * Connection to the asset module service: calls made while binding wait in pendingCalls and run
 * once the binder arrives; a dead binder clears the service.
 */
public final class RemoteServiceLink {
    public final PackLogger log;
    /**
     * post only adds to this list; whatever receives the binder must run and clear it.
     */
    public final ArrayList<Runnable> pendingCalls = new ArrayList<>();
    /**
     * binderDied runs on a binder thread. Once service is null, the next post queues instead of
     * calling.
     */
    public final IBinder.DeathRecipient deathRecipient = () -> RemoteServiceLink.this.service = null;
    public AssetModuleInterface service;
    public boolean binding;

    public RemoteServiceLink(PackLogger log) {
        this.log = log;
    }

    /**
     * Runs the call now when connected, else queues it for the connection.
     */
    public final void post(Runnable call) {
        // Decides on service alone; binding is not read here.
        if (service == null) {
            pendingCalls.add(call);
        } else {
            call.run();
        }
    }
}
