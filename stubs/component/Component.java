// Stand-in for Firebase components' Component: only its factory, which is not built here (stand-in, see README).
package component;

/**
 * Stand-in for Firebase components' Component: only its factory, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
