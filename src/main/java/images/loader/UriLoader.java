package images.loader;

/** Loads local content Uris with the fetchers its factory builds. */
public class UriLoader implements DataLoader {
    public final com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory fetcherFactory;

    /**
     * Only keeps the factory; choosing a fetcher for each local Uri is left to it.
     */
    public UriLoader(com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
