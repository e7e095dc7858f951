package analytics;

/** Storage types consent is asked for. */
public enum StorageType {
    /**
     * The only storage type, and ConsentState.i answers false for it.
     */
    ANALYTICS_STORAGE
}
