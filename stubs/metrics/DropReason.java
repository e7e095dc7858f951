// Stand-in for the transport runtime's LogEventDropped.Reason (its spelling kept), which is not built here (stand-in, see README).
package metrics;

/**
 * Stand-in for the transport runtime's LogEventDropped.Reason (its spelling kept), which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public enum DropReason {
    INVALID_PAYLOD
}
