/*
 * Receives the asset module service's binder when binding succeeds. It runs a
 * ServiceConnectionTask at once on the calling thread to hand the binder to the link.
 */
package protocol;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.modules.download.ServiceConnectionTask;

/**
 * Service connection that hands the binder to its link through a ServiceConnectionTask.
 */
public final class ServiceHolder implements ServiceConnection {
    public final RemoteServiceLink connection;

    public ServiceHolder(RemoteServiceLink connection) {
        this.connection = connection;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        new ServiceConnectionTask(this, binder).run();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // With service null, RemoteServiceLink.post queues later calls in pendingCalls instead of
        // running them.
        connection.service = null;
    }
}
