package sync;

/**
 * Stand-in for the transport runtime's SynchronizationGuard.CriticalSection, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface CriticalSection {
    Object run();
}
