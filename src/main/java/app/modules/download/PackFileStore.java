package app.modules.download;

import java.io.File;
import java.io.IOException;

/**
 * Local-testing folder of asset packs: each pack is the set of its "<pack>-*.apk" slices.
 */
public final class PackFileStore {
    public final File directory;

    public PackFileStore(File directory) {
        this.directory = directory;
    }

    /**
     * Returns the pack's slices, or null when the folder holds none for it.
     */
    public final File[] findPack(String packName) throws IOException {
        // listFiles returns null when the folder is missing or unreadable, which is an error. Zero
        // matches just means the pack is absent.
        File[] slices = directory.listFiles(new PackageApkFilter(packName));
        if (slices == null) {
            throw new IOException("Failed fetching APKs for pack: " + packName);
        }
        return slices.length == 0 ? null : slices;
    }
}
