package app.modules.download;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import protocol.AssetModuleCallback;

/**
 * Completes source with the service's reply bundle, or fails it with the reply's error code;
 * kind tells which call it answers.
 */
public class SessionCallback extends AssetModuleCallback {
    public final AssetPackSession session;
    public final TaskCompletionSource source;
    public final int kind;

    public SessionCallback(AssetPackSession session, TaskCompletionSource source, int kind) {
        this.session = session;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(Bundle bundle) {
        source.trySetResult(bundle);
    }

    @Override
    public final void onError(Bundle bundle) {
        // Falls back to -100 when the reply or its error_code is missing.
        int errorCode = bundle == null ? -100 : bundle.getInt("error_code", -100);
        AssetPackSession.log.logError("onError(%d)", errorCode);
        // trySetException does nothing once the task has completed, so an error arriving after a
        // result is dropped.
        source.trySetException(new errors.PackException("Pack service error", errorCode));
    }
}
