/*
 * Carries the pack storage, session tracker and listener for a getPackStates reply and passes kind
 * 0; SessionCallback completes the task with the reply or fails it on error.
 */
package app.modules.download;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

/**
 * Reply to getPackStates.
 */
public final class GetPackStatesCallback extends SessionCallback {
    public final PackStorage packStorage;
    public final Map sessionTracker;
    public final PackStatesCallback listener;

    public GetPackStatesCallback(AssetPackSession session, TaskCompletionSource source, PackStorage packStorage, Map sessionTracker, PackStatesCallback listener) {
        super(session, source, 0);
        this.packStorage = packStorage;
        this.sessionTracker = sessionTracker;
        this.listener = listener;
    }
}
