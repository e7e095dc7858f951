/*
 * Sends one chunk-level request for a download session to the bound asset module service,
 * identified by session id, module name, slice id and chunk number. The constructor only stores
 * these values and the AssetPackSession. When execute runs, it reads the session's service
 * connection and package name, packs the four identifiers into a Bundle, and calls either
 * notifyChunkTransferred or getChunkFileDescriptor. Each call gets a SessionCallback built around
 * resultSource. The first TaskCompletionSource passed to the constructor goes only to ServiceTask,
 * while taskSource is the one the callback and the error path complete.
 */
package app.modules.download;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import protocol.AssetModuleInterface;
import protocol.ServiceTask;

public final class ChunkTransferTask extends ServiceTask {
    public final int mode;
    public final int chunkNumber;
    public final AssetPackSession manager;
    public final String moduleName;
    public final String sliceId;
    public final int sessionId;
    /**
     * Result source given to SessionCallback and failed on error; it is separate from the
     * constructor's first TaskCompletionSource, which goes to the superclass.
     */
    public final TaskCompletionSource taskSource;

    public ChunkTransferTask(AssetPackSession assetPackExtractionService, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource resultSource, int mode) {
        super(taskCompletionSource);
        this.mode = mode;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.taskSource = resultSource;
        this.manager = assetPackExtractionService;
    }

    @Override
    public final void execute() {
        // Mode 0 reports a transferred chunk; any other mode requests the chunk's file descriptor.
        switch (this.mode) {
            case  0:
                try {
                    // The service reference is read when execute runs, not when the task is built,
                    // and is then cast to AssetModuleInterface.
                    IInterface service = this.manager.serviceConnection.service;
                    AssetPackSession assetPackExtractionService = this.manager;
                    String packageName = assetPackExtractionService.packageName;
                    int session = this.sessionId;
                    String module = this.moduleName;
                    String slice = this.sliceId;
                    int chunk = this.chunkNumber;
                    // Both branches build the same four-key Bundle, so the service sees the same
                    // identifiers for a chunk whether it is being reported or fetched.
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", session);
                    bundle.putString("module_name", module);
                    bundle.putString("slice_id", slice);
                    bundle.putInt("chunk_number", chunk);
                    ((AssetModuleInterface) service).notifyChunkTransferred(packageName, bundle, AssetPackSession.defaultOptionsBundle(), new SessionCallback(assetPackExtractionService, this.taskSource, 2));
                } catch (RemoteException e) {
                    AssetPackSession.log.logException(e, "notifyChunkTransferred");
                }
                return;
            default:
                try {
                    IInterface service = this.manager.serviceConnection.service;
                    AssetPackSession assetPackExtractionService = this.manager;
                    String packageName = assetPackExtractionService.packageName;
                    int session = this.sessionId;
                    String module = this.moduleName;
                    String slice = this.sliceId;
                    int chunk = this.chunkNumber;
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", session);
                    bundle.putString("module_name", module);
                    bundle.putString("slice_id", slice);
                    bundle.putInt("chunk_number", chunk);
                    ((AssetModuleInterface) service).getChunkFileDescriptor(packageName, bundle, AssetPackSession.defaultOptionsBundle(), new SessionCallback(assetPackExtractionService, this.taskSource, 1));
                } catch (RemoteException e2) {
                    // The session id is boxed with Integer.valueOf to fit the varargs format
                    // arguments, and the logged values are the same four that went into the
                    // Bundle.
                    AssetPackSession.log.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.moduleName, this.sliceId, this.chunkNumber, Integer.valueOf(this.sessionId));
                    // Wrapping the checked RemoteException in a RuntimeException lets it fail
                    // taskSource for anyone waiting on the result; trySetException has no effect
                    // if the source is already complete.
                    this.taskSource.trySetException(new RuntimeException(e2));
                }
        }
    }
}
