/*
 * Asks the bound asset module service to start downloading the listed modules. execute turns the
 * module names into per-module bundles and the option map into an options bundle, using
 * AssetPackSession helpers. It then calls startDownload with a StartDownloadCallback, which also
 * receives the session's packStorage and sessionTracker.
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
 * Queues a startDownload call on the bound asset module service; the outcome reaches taskSource
 * through StartDownloadCallback.
 */
public final class StartDownloadTask extends ServiceTask {
    public final Map bundleMap;
    public final AssetPackSession manager;
    public final List moduleNames;
    public final TaskCompletionSource taskSource;

    /**
     * Only resultSource is kept as taskSource for the callback; the first TaskCompletionSource
     * goes to the ServiceTask superclass.
     */
    public StartDownloadTask(AssetPackSession assetPackExtractionService, TaskCompletionSource taskCompletionSource, ArrayList moduleNameList, HashMap bundleValues, TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.moduleNames = moduleNameList;
        this.bundleMap = bundleValues;
        this.taskSource = resultSource;
        this.manager = assetPackExtractionService;
    }

    @Override
    public final void execute() {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        AssetPackSession assetPackExtractionService = this.manager;
        List names = this.moduleNames;
        ArrayList moduleBundles = AssetPackSession.toModuleBundles(names);
        try {
            ((AssetModuleInterface) assetPackExtractionService.serviceConnection.service).startDownload(assetPackExtractionService.packageName, moduleBundles, AssetPackSession.toOptionsBundle(this.bundleMap), new StartDownloadCallback(assetPackExtractionService, taskCompletionSource, assetPackExtractionService.packStorage, assetPackExtractionService.sessionTracker));
        } catch (RemoteException e) {
            AssetPackSession.log.logException(e, "startDownload(%s)", names);
            // The checked RemoteException is wrapped so it can fail taskSource; trySetException
            // leaves a source that is already complete unchanged.
            taskCompletionSource.trySetException(new RuntimeException(e));
        }
    }
}
