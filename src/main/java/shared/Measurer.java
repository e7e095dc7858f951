package shared;

/** Measures one widget into the measurement. */
public interface Measurer {
    /**
     * Results are written into measurement rather than returned.
     */
    void measure(layout.Widget widget, measure.Measurement measurement);
}
