/*
 * Answers a notifyModuleCompleted call; unlike SessionCallback, its result path checks the
 * errorCode it was built with instead of trusting the reply.
 */
package app.modules.download;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Reply to notifyModuleCompleted; a nonzero errorCode fails the task once the service answers.
 */
public final class ModuleCompletedCallback extends SessionCallback {
    public final int sessionId;
    public final String moduleName;
    public final int errorCode;

    public ModuleCompletedCallback(AssetPackSession session, TaskCompletionSource source, int sessionId, String moduleName, int errorCode) {
        super(session, source, 0);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.errorCode = errorCode;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // On failure the reply bundle is dropped: errorCode 3 gives a PackException built with 3,
        // and both trySet calls leave a task that is already finished as it is.
        if (errorCode != 0) {
            source.trySetException(new errors.PackException("Module " + moduleName + " failed", errorCode));
        } else {
            source.trySetResult(bundle);
        }
    }
}
