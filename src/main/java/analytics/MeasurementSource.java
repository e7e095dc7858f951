package analytics;

/** A measurement source and the object it wraps. */
public class MeasurementSource {
    /**
     * Untyped; callers must cast it to whatever object was stored.
     */
    public Object wrapped;
}
