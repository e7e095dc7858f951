package layout;

import java.util.ArrayList;

/** A widget holding children, laid out in passes. */
public class WidgetContainer extends Widget {
    /**
     * An untyped list, so elements need a cast when they are read.
     */
    public final ArrayList children = new ArrayList();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /** Lays the children out. */
    public void layout() {
    }

    /**
     * Static, so a graph holds no reference to its container.
     */
    public static final class DependencyGraph {
        public boolean needsRebuild;
    }
}
