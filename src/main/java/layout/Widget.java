/*
 * Holds one layout widget's size state as plain public fields: two-entry arrays of per-axis
 * behaviours and match defaults, a ratio, a baseline flag, width, height and baseline distance.
 * The getters and setters read and write these fields directly, with no range checks.
 */
package layout;

/** A widget of the constraint solver: its sizes, size behaviours and ratio. */
public class Widget {
    public int[] dimensionBehaviors = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
