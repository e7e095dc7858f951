package images.cache;

/** A resource held for a key, with its cacheable and recyclable flags and listener. */
public class KeyedResource {
    public final com.bumptech.glide.load.engine.Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final com.bumptech.glide.load.Key key;
    public final ResourceListener listener;

    /**
     * Every field is set once, here. ResourceWeakReference reads cacheable to decide whether to
     * keep the inner resource.
     */
    public KeyedResource(com.bumptech.glide.load.engine.Resource resource, boolean cacheable, boolean recyclable, com.bumptech.glide.load.Key key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
