package app.modules.download;

/**
 * Where a pack service finds its packs.
 */
public final class PackStorage {
    /**
     * Fixed at construction; a storage always wraps the same file store.
     */
    public final PackFileStore fileStore;

    public PackStorage(PackFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
