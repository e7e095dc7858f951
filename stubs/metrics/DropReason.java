package metrics;

/**
 * Stand-in for the transport runtime's LogEventDropped.Reason (its spelling kept), which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
