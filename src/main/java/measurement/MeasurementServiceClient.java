/*
 * Connects the measurement runtime to the remote service. It owns one logger and one utils object,
 * holds the service reference that the request tasks check for null, and records through
 * markActive that a call succeeded.
 */
package measurement;

import util.MeasurementUtils;

/**
 * Client of the measurement service; service is null while not connected, and queued calls run
 * in order.
 */
public final class MeasurementServiceClient {
    public final MeasurementRuntime runtime;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementUtils utils;
    public MeasurementService service;
    public boolean active;

    public MeasurementServiceClient(MeasurementRuntime runtime) {
        this.runtime = runtime;
        this.utils = new MeasurementUtils(runtime);
    }

    public final void verifyThread() {
    }

    public final void verifyReady() {
    }

    public final MeasurementUtils utils() {
        return utils;
    }

    public final MeasurementLogger logger() {
        return logger;
    }

    /**
     * The call runs at once on the caller's thread, so enqueued calls finish one after another in
     * the order they are enqueued.
     */
    public final void enqueue(Runnable call) {
        call.run();
    }

    public final AppInfo appInfo(boolean withDetails) {
        return new AppInfo(runtime.context.getPackageName());
    }

    public final void markActive() {
        active = true;
    }
}
