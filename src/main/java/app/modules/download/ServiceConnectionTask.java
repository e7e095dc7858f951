/*
 * Runs one of two service tasks, chosen by the constructor. Mode 0 sends a keepAlive request for
 * an AssetPackSession, with a SessionCallback that completes the given TaskCompletionSource. Mode
 * 1 installs a freshly bound IBinder into a RemoteServiceLink: it wraps the binder as the asset
 * module interface, links a death recipient, then runs the calls queued during binding in order
 * and clears them.
 */
package app.modules.download;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class ServiceConnectionTask extends protocol.ServiceTask {

    /**
     * 0 from the session constructor, 1 from the holder constructor. execute treats any nonzero
     * value as the binding case.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;

    public ServiceConnectionTask(AssetPackSession session, TaskCompletionSource ts, TaskCompletionSource source) {
        super(ts);
        this.mode = 0;
        this.argument = source;
        this.owner = session;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                AssetPackSession session = (AssetPackSession) this.owner;
                // keepAlive goes through the session's keep-alive connection, not its main service
                // connection, and a RemoteException is only logged.
                try {
                    ((protocol.AssetModuleInterface) session.keepAliveConnection.service).keepAlive(session.packageName, AssetPackSession.defaultOptionsBundle(), new SessionCallback(session, (TaskCompletionSource) this.argument, 1));
                } catch (RemoteException e) {
                    AssetPackSession.log.logException(e, "keepAlive");
                }
                break;
            }
            default: {
                IInterface assetModule;
                protocol.ServiceHolder holder = (protocol.ServiceHolder) this.owner;
                protocol.RemoteServiceLink connection = (protocol.RemoteServiceLink) holder.connection;
                int accessor = protocol.AssetModuleStub.marker;
                IBinder binder = (IBinder) this.argument;
                // A null binder sets the link's service to null.
                if (binder == null) {
                    assetModule = null;
                } else {
                    IInterface ii = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
                    // queryLocalInterface returns the service object itself when the service lives
                    // in this process. Otherwise calls go through a proxy over the binder.
                    assetModule = (ii instanceof protocol.AssetModuleInterface) ? (protocol.AssetModuleInterface) ii : new protocol.AssetModuleProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 0);
                }
                connection.service = (protocol.AssetModuleInterface) assetModule;
                protocol.RemoteServiceLink connection1 = (protocol.RemoteServiceLink) holder.connection;
                connection1.log.logInfo("linkToDeath", new Object[0]);
                try {
                    connection1.service.asBinder().linkToDeath(connection1.deathRecipient, 0);
                } catch (RemoteException e2) {
                    connection1.log.logException(e2, "linkToDeath failed", new Object[0]);
                }
                // binding is cleared before the queue is drained, so the pending calls run with
                // the connection no longer marked as binding.
                connection1.binding = false;
                for (Runnable runnable : (ArrayList<Runnable>) connection1.pendingCalls) {
                    runnable.run();
                }
                // Queued calls run synchronously on this thread in insertion order. Clearing the
                // queue afterwards stops them from running twice.
                connection1.pendingCalls.clear();
            }
        }
    }

    public ServiceConnectionTask(protocol.ServiceHolder holder, IBinder binder) {
        this.mode = 1;
        this.argument = binder;
        this.owner = holder;
    }
}
