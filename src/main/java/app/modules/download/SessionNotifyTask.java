/*
 * Reports a failed session to the asset module service. execute puts the session id in a Bundle
 * under "session_id" and calls notifySessionFailed with the session's package name and the default
 * options bundle. The reply goes to a SessionCallback built with 3 that completes source, and a
 * RemoteException is only logged.
 */
package app.modules.download;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionNotifyTask extends protocol.ServiceTask {
    public final int sessionId;
    public final TaskCompletionSource source;
    public final AssetPackSession session;

    /**
     * ts goes to the base ServiceTask, while source is the TaskCompletionSource the callback
     * completes.
     */
    public SessionNotifyTask(AssetPackSession session, TaskCompletionSource ts, int sessionId, TaskCompletionSource source) {
        super(ts);
        this.sessionId = sessionId;
        this.source = source;
        this.session = session;
    }

    @Override
    public final void execute() {
        try {
            String packageName = this.session.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            ((protocol.AssetModuleInterface) this.session.serviceConnection.service).notifySessionFailed(packageName, bundle, AssetPackSession.defaultOptionsBundle(), new SessionCallback(this.session, this.source, 3));
        } catch (RemoteException e) {
            AssetPackSession.log.logException(e, "notifySessionFailed");
        }
    }
}
