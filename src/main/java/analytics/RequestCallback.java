package analytics;

import java.io.IOException;
import java.util.Map;

/** Callback for the end of an analytics network request. */
public interface RequestCallback {
    void onRequestFinished(String url, int responseCode, IOException error, byte[] response, Map headers);
}
