package net;

import java.io.IOException;
import java.util.List;

/** Handles a finished request for the URL and list it was made with. */
public interface NetworkDispatcher {
    /**
     * list is a raw List, so its element type is not fixed by this interface.
     */
    void handleResult(boolean done, int responseCode, IOException exception, byte[] response, String url, List list);
}
