package images.loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Two loaders in one: made with an AssetManager it loads asset Uris through the fetcher factory,
 * made with Resources it turns resource ids into Uris for the wrapped Uri loader.
 */
public class ResourceLoader implements DataLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory fetcherFactory;
    public final Resources resources;
    public final DataLoader uriLoader;

    /**
     * Asset form: kind is whatever the caller passes, and resources and uriLoader stay null.
     */
    public ResourceLoader(int kind, AssetManager assetManager, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    /**
     * Resources form: kind is always 1 and both asset fields are null, so readers can tell the two
     * forms apart by which fields are set.
     */
    public ResourceLoader(Resources resources, DataLoader uriLoader) {
        this.kind = 1;
        this.assetManager = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
