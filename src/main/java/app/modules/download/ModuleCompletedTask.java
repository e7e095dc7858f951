/*
 * Tells the bound asset module service that a module has finished for a given session. execute
 * packs the session id and module name into a Bundle and calls notifyModuleCompleted with the
 * default options. The ModuleCompletedCallback receives taskSource together with the same session
 * id and module name and the stored errorCode, so the callback has the details of the module it
 * reported.
 */
package app.modules.download;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import protocol.AssetModuleInterface;
import protocol.ServiceTask;

public final class ModuleCompletedTask extends ServiceTask {
    /**
     * This value is not sent in the Bundle; it is only passed to ModuleCompletedCallback.
     */
    public final int errorCode;
    public final AssetPackSession manager;
    public final String moduleName;
    public final int sessionId;
    public final TaskCompletionSource taskSource;

    public ModuleCompletedTask(AssetPackSession assetPackExtractionService, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, TaskCompletionSource resultSource, int errorCode) {
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.taskSource = resultSource;
        this.errorCode = errorCode;
        this.manager = assetPackExtractionService;
    }

    @Override
    public final void execute() {
        try {
            AssetPackSession assetPackExtractionService = this.manager;
            IInterface service = assetPackExtractionService.serviceConnection.service;
            String packageName = assetPackExtractionService.packageName;
            int session = this.sessionId;
            String module = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", session);
            bundle.putString("module_name", module);
            ((AssetModuleInterface) service).notifyModuleCompleted(packageName, bundle, AssetPackSession.defaultOptionsBundle(), new ModuleCompletedCallback(this.manager, this.taskSource, this.sessionId, this.moduleName, this.errorCode));
        } catch (RemoteException e) {
            // Failures are logged under the method name alone, without the session id or module
            // name.
            AssetPackSession.log.logException(e, "notifyModuleCompleted");
        }
    }
}
