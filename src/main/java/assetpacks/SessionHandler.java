package assetpacks;

/** The asset-pack session handler built from the context and two parts. */
public class SessionHandler {
    public final Object context;
    public final SessionStoragePart storage;
    public final SessionTrackerPart tracker;

    /**
     * Keeps the context and both parts exactly as given. None of them is checked for null.
     */
    public SessionHandler(Object context, SessionStoragePart storage, SessionTrackerPart tracker) {
        this.context = context;
        this.storage = storage;
        this.tracker = tracker;
    }
}
