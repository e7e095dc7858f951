package images.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource: its key, whether it is cacheable, and the resource. */
public class ResourceWeakReference extends WeakReference {
    public final com.bumptech.glide.load.Key key;
    public final boolean isCacheable;
    public com.bumptech.glide.load.engine.Resource resource;

    public ResourceWeakReference(com.bumptech.glide.load.Key key, KeyedResource resource, ReferenceQueue queue) {
        // The referent is the KeyedResource wrapper, and the reference is queued after the wrapper
        // is collected.
        super(resource, queue);
        this.key = key;
        this.isCacheable = resource.cacheable;
        // The inner resource is held strongly only when cacheable; otherwise it is null, so
        // nothing is kept past the wrapper.
        this.resource = resource.cacheable ? resource.resource : null;
    }
}
