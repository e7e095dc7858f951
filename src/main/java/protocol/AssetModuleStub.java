package protocol;

/**
 * Transaction codes of the asset module service, in the order of AssetModuleInterface's calls.
 */
public abstract class AssetModuleStub {
    public static final int marker = 0;

    /**
     * These must match the service's codes. 3 and 4 are not used here, and the numbers do not rise
     * in the interface's order.
     */
    public static final int START_DOWNLOAD = 2;
    public static final int GET_PACK_STATES = 5;
    public static final int NOTIFY_CHUNK_TRANSFERRED = 6;
    public static final int NOTIFY_MODULE_COMPLETED = 7;
    public static final int NOTIFY_SESSION_FAILED = 8;
    public static final int KEEP_ALIVE = 9;
    public static final int GET_CHUNK_FILE_DESCRIPTOR = 10;
}
