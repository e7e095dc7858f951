// Stand-in for Firebase components' ComponentContainer, which is not built here (stand-in, see README).
package container;

/**
 * Stand-in for Firebase components' ComponentContainer, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface ImageDetailArgs {
    Object get(Class type);
}
