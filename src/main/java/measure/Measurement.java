package measure;

/** The input and output of measuring one widget. */
public final class Measurement {
    /**
     * Behaviours and dimensions are the input; the measured fields are what measuring fills in.
     */
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
