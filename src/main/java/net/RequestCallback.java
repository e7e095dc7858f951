package net;

import java.io.IOException;
import java.util.Map;

/** Told when a request finishes: its method, status, error, body and headers. */
public interface RequestCallback {
    /**
     * headers is a raw Map, so its key and value types are not fixed by this interface.
     */
    void onRequestFinished(String method, int responseCode, IOException exception, byte[] response, Map headers);
}
