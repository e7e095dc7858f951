package util;

import android.os.Bundle;

import measurement.zzdo;

/**
 * Helpers of the measurement runtime.
 */
public final class MeasurementUtils {
    public final Object runtime;

    public MeasurementUtils(Object runtime) {
        this.runtime = runtime;
    }

    /**
     * Hands bytes to the receiver under the key "r"; null bytes send an empty bundle.
     */
    public final void sendBytes(zzdo receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        // The bundle is sent either way; without bytes it has no "r" key.
        if (bytes != null) {
            bundle.putByteArray("r", bytes);
        }
        receiver.receive(bundle);
    }
}
