/*
 * Carries the pack storage and session tracker for a startDownload reply and passes kind 0;
 * SessionCallback completes the task with the reply bundle or fails it on error.
 */
package app.modules.download;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

/**
 * Reply to startDownload.
 */
public final class StartDownloadCallback extends SessionCallback {
    public final PackStorage packStorage;
    public final Map sessionTracker;

    public StartDownloadCallback(AssetPackSession session, TaskCompletionSource source, PackStorage packStorage, Map sessionTracker) {
        super(session, source, 0);
        this.packStorage = packStorage;
        this.sessionTracker = sessionTracker;
    }
}
