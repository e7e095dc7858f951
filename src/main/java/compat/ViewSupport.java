package compat;

import java.util.WeakHashMap;

/** ViewCompat's per-view map. */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
