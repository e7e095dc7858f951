package errors;

/**
 * Failure of an asset-pack call, carrying the pack service's error code.
 */
public final class PackException extends Exception {
    /**
     * Kept apart from the message so callers can branch on the code.
     */
    public final int errorCode;

    public PackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
