package app.activityresult;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * An activity-result registry's state: request codes by key and keys by code, lifecycle
 * containers, launched keys, callbacks, parsed and pending results.
 */
public abstract class ResultRegistryState {
    /**
     * rcToKey and keyToRc must be changed together, or lookups by code and by key disagree.
     */
    public final HashMap rcToKey = new HashMap();
    /**
     * LinkedHashMap iterates keys in insertion order.
     */
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    public final HashMap keyToLifecycleContainers = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final HashMap keyToCallback = new HashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    /** Starts the contract's request for input under requestCode. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);
}
