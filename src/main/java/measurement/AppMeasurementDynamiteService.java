package measurement;

/**
 * Entry point of the measurement runtime; runtime is the one its calls run on.
 */
public final class AppMeasurementDynamiteService {
    public final MeasurementRuntime runtime;

    /**
     * All calls go through this one runtime.
     */
    public AppMeasurementDynamiteService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
