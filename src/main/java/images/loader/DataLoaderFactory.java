package images.loader;

/** Builds a DataLoader for one kind of model, asking the factory for any loader it wraps. */
public interface DataLoaderFactory {
    /**
     * The factory passed in supplies any loader this one wraps, such as the Uri loader a
     * ResourceLoader uses.
     */
    DataLoader build(ContentLoaderFactory factory);
}
