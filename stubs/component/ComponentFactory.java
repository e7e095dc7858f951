// Stand-in for Firebase components' ComponentFactory, which is not built here (stand-in, see README).
package component;

import container.ImageDetailArgs;

/**
 * Stand-in for Firebase components' ComponentFactory, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface ComponentFactory {
    Object create(ImageDetailArgs container);
}
