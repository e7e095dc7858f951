package images.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource: key a, cacheable flag b, the resource c. */
public class ResourceWeakReference extends WeakReference {
    public final com.bumptech.glide.load.Key a;
    public final boolean b;
    public com.bumptech.glide.load.engine.Resource c;

    public ResourceWeakReference(com.bumptech.glide.load.Key key, KeyedResource resource, ReferenceQueue queue) {
        super(resource, queue);
        this.a = key;
        this.b = resource.cacheable;
        this.c = resource.cacheable ? resource.resource : null;
    }
}
