package images.cache;

/** Told when a resource is released. */
public interface ResourceListener {
}
