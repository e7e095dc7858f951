package images.cache;

/** The engine: takes a resource released by the active-resources map. */
public class ReleasedResourceHandler implements ResourceListener {
    public void onResourceReleased(com.bumptech.glide.load.Key key, KeyedResource resource) {
    }
}
