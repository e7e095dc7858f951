package app.modules.download;

/**
 * Packs of the local-testing folder.
 */
public final class LocalPackSource extends PackSource {
    public LocalPackSource(PackStorage storage) {
        // Adds nothing to PackSource, which holds the storage.
        super(storage);
    }
}
