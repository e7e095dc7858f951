package images.loader;

/** Hands out the loader registered for a model class and a data class. */
public interface ContentLoaderFactory {
    /**
     * Gives back the loader registered for this pair of model and data classes.
     */
    DataLoader build(Class modelClass, Class dataClass);
}
