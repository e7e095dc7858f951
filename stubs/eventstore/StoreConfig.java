// Stand-in for the transport runtime's EventStoreConfig: only the load batch size, which is not built here (stand-in, see README).
package eventstore;

/**
 * Stand-in for the transport runtime's EventStoreConfig: only the load batch size, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
