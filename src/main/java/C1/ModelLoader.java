package C1;

/** Builds a DataLoader for one kind of model, asking the factory for any loader it wraps. */
public interface ModelLoader {
    DataLoader build(ContentLoaderFactory factory);
}
