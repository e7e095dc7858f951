/*
 * Requests the current states of a list of asset packs from the bound service. execute converts
 * the stored module names into per-module bundles and the option map into an options bundle, using
 * AssetPackSession helpers. It then calls getPackStates, passing the session's packStorage and
 * sessionTracker, together with taskSource and the listener, into a GetPackStatesCallback.
 */
package app.modules.download;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.AssetModuleInterface;
import protocol.ServiceTask;

/**
 * Queues a getPackStates call on the bound service; GetPackStatesCallback completes taskSource and receives
 * the listener.
 */
public final class GetPackStatesTask extends ServiceTask {
    public final PackStatesCallback listener;
    public final Map bundleMap;
    public final AssetPackSession manager;
    public final List moduleNames;
    public final TaskCompletionSource taskSource;

    /**
     * The packStatesCallback parameter is stored as the listener field and handed to GetPackStatesCallback.
     */
    public GetPackStatesTask(AssetPackSession assetPackExtractionService, TaskCompletionSource taskCompletionSource, List moduleNameList, HashMap bundleValues, TaskCompletionSource resultSource, PackStatesCallback packStatesCallback) {
        super(taskCompletionSource);
        this.moduleNames = moduleNameList;
        this.bundleMap = bundleValues;
        this.taskSource = resultSource;
        this.listener = packStatesCallback;
        this.manager = assetPackExtractionService;
    }

    @Override
    public final void execute() {
        AssetPackSession assetPackExtractionService = this.manager;
        List names = this.moduleNames;
        // The conversion happens before the try block, so an exception thrown here is neither
        // caught nor routed to taskSource.
        ArrayList moduleBundles = AssetPackSession.toModuleBundles(names);
        try {
            ((AssetModuleInterface) assetPackExtractionService.serviceConnection.service).getPackStates(assetPackExtractionService.packageName, moduleBundles, AssetPackSession.toOptionsBundle(this.bundleMap), new GetPackStatesCallback(assetPackExtractionService, this.taskSource, assetPackExtractionService.packStorage, assetPackExtractionService.sessionTracker, this.listener));
        } catch (RemoteException e) {
            AssetPackSession.log.logException(e, "getPackStates(%s)", names);
            // The checked RemoteException is wrapped so it can fail taskSource; trySetException
            // does nothing if the source was already completed.
            RuntimeException runtimeException = new RuntimeException(e);
            this.taskSource.trySetException(runtimeException);
        }
    }
}
