package app.modules.download;

/**
 * A source of asset packs.
 */
public abstract class PackSource {
    /**
     * Final, so a source stays bound to one storage.
     */
    public final PackStorage storage;

    public PackSource(PackStorage storage) {
        this.storage = storage;
    }
}
