// Stand-in for the transport runtime's SynchronizationGuard.CriticalSection, which is not built here (stand-in, see README).
package sync;

/**
 * Stand-in for the transport runtime's SynchronizationGuard.CriticalSection, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface CriticalSection {
    Object run();
}
