// Stand-in for the transport runtime's Uploader: its event and metrics stores, which is not built here (stand-in, see README).
package upload;

/**
 * Stand-in for the transport runtime's Uploader: its event and metrics stores, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class Uploader {
    public final Object eventStore;
    public final Object metricsStore;

    public Uploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
