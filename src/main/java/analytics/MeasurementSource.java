package analytics;

/** A measurement source; r is the object it wraps. */
public class MeasurementSource {
    public Object r;
}
