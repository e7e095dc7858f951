/*
 * Holds the service, storage and extractor parts that the manager is built from, as final
 * references fixed at construction.
 */
package assetpacks;

/** The asset-pack manager built from its three parts. */
public class PackManager {
    public final PackServicePart service;
    public final PackStoragePart storage;
    public final PackExtractorPart extractor;

    public PackManager(PackServicePart service, PackStoragePart storage, PackExtractorPart extractor) {
        this.service = service;
        this.storage = storage;
        this.extractor = extractor;
    }
}
