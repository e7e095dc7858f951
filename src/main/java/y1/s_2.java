package y1;

/** A resource held for a key, with its cacheable and recyclable flags and listener. */
public class s_2 {
    public final y_2 resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final w1.e key;
    public final r_2 listener;

    public s_2(y_2 resource, boolean cacheable, boolean recyclable, w1.e key, r_2 listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
