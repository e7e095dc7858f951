package measurement;

/**
 * Entry point of the measurement runtime; a holds the runtime its calls run on.
 */
public final class AppMeasurementDynamiteService {
    public final MeasurementRuntime a;

    public AppMeasurementDynamiteService(MeasurementRuntime runtime) {
        this.a = runtime;
    }
}
