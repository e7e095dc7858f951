package measurement;

import android.os.Bundle;

/**
 * Receives a bundle back from the measurement service.
 */
public interface zzdo {
    /**
     * ReceiverRequestTask calls this once per request with the reply, which is empty when no URIs
     * were fetched.
     */
    void receive(Bundle bundle);
}
