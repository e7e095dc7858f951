package images.cache;

/** The engine: f takes a resource released by the active-resources map. */
public class ReleasedResourceHandler implements ResourceListener {
    public void f(com.bumptech.glide.load.Key key, KeyedResource resource) {
    }
}
