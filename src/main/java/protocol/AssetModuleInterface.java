/*
 * Declares the asset module service's binder calls. The pack calls take a list of module bundles.
 * The chunk, module and session calls take one bundle. Every call also takes an options bundle and
 * a callback, and AssetModuleProxy sends each one one-way. Results therefore come back only
 * through the callback's onResult or onError.
 */
package protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Calls of the com.google.android.play.core.assetpacks.protocol.IAssetModuleService binder.
 */
public interface AssetModuleInterface extends IInterface {
    /**
     * Binder failures surface as RemoteException; the call returns before the service has acted.
     */
    void startDownload(String packageName, List<Bundle> modules, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void getPackStates(String packageName, List<Bundle> modules, Bundle options, AssetModuleCallback callback) throws RemoteException;

    /**
     * Chunk calls name one chunk by a bundle instead of a module list.
     */
    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle module, Bundle options, AssetModuleCallback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle options, AssetModuleCallback callback) throws RemoteException;

    /**
     * Carries no payload beyond the package name and options.
     */
    void keepAlive(String packageName, Bundle options, AssetModuleCallback callback) throws RemoteException;
}
