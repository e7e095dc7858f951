package measurement;

/**
 * A part of the measurement runtime.
 */
public final class RuntimeComponent {
    public final Object runtime;

    public RuntimeComponent(MeasurementRuntime runtime) {
        // Stored as Object, so readers must cast it back to MeasurementRuntime.
        this.runtime = runtime;
    }
}
