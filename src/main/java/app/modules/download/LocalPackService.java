package app.modules.download;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import protocol.PackLogger;

/**
 * Pack service of the local-testing mode: packs are the slices in a PackFileStore and each
 * module's status is kept here.
 */
public final class LocalPackService {
    public static final PackLogger log = new PackLogger("FakeAssetPackService");
    public final PackFileStore fileStore;
    public final Map<String, Integer> statuses = new HashMap<>();

    public LocalPackService(PackFileStore fileStore) {
        this.fileStore = fileStore;
    }

    public final void updateStatus(int sessionId, int status, String moduleName) throws errors.PackException {
        if (moduleName == null) {
            // A missing name fails with code -2, and no status is recorded.
            throw new errors.PackException("No module name for session " + sessionId, -2);
        }
        statuses.put(moduleName, status);
    }

    /**
     * The state of a pack with the given status; its size is the sum of its slices.
     */
    public final AssetPackState packState(int status, String packName) throws errors.PackException {
        long size = 0;
        try {
            File[] slices = fileStore.findPack(packName);
            // findPack returns null for a pack with no slices, so its size stays 0.
            if (slices != null) {
                for (File slice : slices) {
                    size += slice.length();
                }
            }
        } catch (IOException e) {
            // A folder read failure surfaces as code -100.
            throw new errors.PackException("Failed to read pack " + packName, -100);
        }
        // Only status 4 reports the full size as downloaded, with progress 1.0; any other status
        // reports 0 bytes. Slices of 10 and 20 bytes with status 4 give 30 of 30.
        long downloaded = status == 4 ? size : 0;
        return AssetPackState.b(packName, status, 0, downloaded, size, status == 4 ? 1.0 : 0.0, 1);
    }
}
