package app.flow;

import coroutines.Continuation2;

import markers.AssetPackSession;

public abstract class FlowConstants {
    public static final Continuation2[] emptyContinuations = new Continuation2[0];
    /**
     * Shared marker labelled NULL, distinct from a real null reference.
     */
    public static final AssetPackSession nullMarker = new AssetPackSession("NULL", 2);
}
