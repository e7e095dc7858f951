package images.loader;

/** A loader of one model type's data, as a DataLoaderFactory builds it. */
public interface DataLoader {
}
