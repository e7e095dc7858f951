/*
 * Sends each AssetModuleInterface call to the remote service as one one-way binder transaction.
 * Every public method funnels into call with its transaction code from AssetModuleStub. It passes
 * either the module list or the single bundle, never both. call builds the parcel in a fixed
 * order: interface token, package name, optional list, optional bundles, callback binder. The
 * remote stub must read them in that same order.
 */
package protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls a remote asset module service through its binder; every call is one-way.
 */
public final class AssetModuleProxy implements AssetModuleInterface {
    /**
     * The binder all transactions go to; asBinder returns it.
     */
    public final IBinder remote;
    /**
     * Written as the interface token of every call and must match what the remote side enforces.
     */
    public final String descriptor;

    public AssetModuleProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Makes one transaction. first is the single chunk, module or session bundle, or null when a
     * module list or nothing is sent.
     */
    private void call(int code, String packageName, List<Bundle> modules, Bundle first, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // Goes first so the remote side can check the caller's interface before reading
            // anything else.
            data.writeInterfaceToken(descriptor);
            data.writeString(packageName);
            if (modules != null) {
                // A null list writes nothing, so calls with a single bundle carry no list entry.
                data.writeTypedList(modules);
            }
            // Writes the single bundle, then options. Each non-null bundle is preceded by the int
            // 1. A null bundle adds nothing.
            for (Bundle bundle : new Bundle[]{first, options}) {
                if (bundle != null) {
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                }
            }
            // The callback binder lets the service answer later, since a one-way call gets no
            // reply parcel.
            data.writeStrongBinder(callback);
            // FLAG_ONEWAY returns at once without waiting for the service, which is why reply is
            // null.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally so the pooled parcel is returned even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final void startDownload(String packageName, List<Bundle> modules, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.START_DOWNLOAD, packageName, modules, null, options, callback);
    }

    @Override
    public final void getPackStates(String packageName, List<Bundle> modules, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.GET_PACK_STATES, packageName, modules, null, options, callback);
    }

    @Override
    public final void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.NOTIFY_CHUNK_TRANSFERRED, packageName, null, chunk, options, callback);
    }

    @Override
    public final void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.GET_CHUNK_FILE_DESCRIPTOR, packageName, null, chunk, options, callback);
    }

    @Override
    public final void notifyModuleCompleted(String packageName, Bundle module, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.NOTIFY_MODULE_COMPLETED, packageName, null, module, options, callback);
    }

    @Override
    public final void notifySessionFailed(String packageName, Bundle session, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.NOTIFY_SESSION_FAILED, packageName, null, session, options, callback);
    }

    @Override
    public final void keepAlive(String packageName, Bundle options, AssetModuleCallback callback) throws RemoteException {
        call(AssetModuleStub.KEEP_ALIVE, packageName, null, null, options, callback);
    }
}
