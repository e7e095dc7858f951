package analytics;

/** A parcelable wrapper for the value returned to the client. */
public class ClientResult {
    /**
     * Fixed at construction; the wrapped value may be null.
     */
    public final Object value;

    public ClientResult(Object value) {
        this.value = value;
    }
}
