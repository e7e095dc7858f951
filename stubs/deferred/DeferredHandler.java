// Stand-in for Firebase components' Deferred.DeferredHandler, which is not built here (stand-in, see README).
package deferred;

/**
 * Stand-in for Firebase components' Deferred.DeferredHandler, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface DeferredHandler {
}
