package y1;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource: key a, cacheable flag b, the resource c. */
public class a_2 extends WeakReference {
    public final w1.e a;
    public final boolean b;
    public y_2 c;

    public a_2(w1.e key, s_2 resource, ReferenceQueue queue) {
        super(resource, queue);
        this.a = key;
        this.b = resource.cacheable;
        this.c = resource.cacheable ? resource.resource : null;
    }
}
