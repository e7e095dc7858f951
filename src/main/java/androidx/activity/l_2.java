package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * An activity-result registry's state: request codes by key (b) and keys by code (a), lifecycle
 * containers (c), launched keys (d_3), callbacks (e_2), parsed (f) and pending (g) results.
 */
public abstract class l_2 {
    public final HashMap a = new HashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final HashMap c = new HashMap();
    public final ArrayList d_3 = new ArrayList();
    public final HashMap e_2 = new HashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    /** Starts the contract's request for input under requestCode. */
    public abstract void b(int requestCode, ActivityResultContract contract, Object input);
}
