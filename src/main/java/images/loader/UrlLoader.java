package images.loader;

import app.version.TypedHolder;

/** Loads URLs over HTTP; modelCache is the holder (type 3) that caches parsed URLs. */
public class UrlLoader implements DataLoader {
    public final TypedHolder modelCache;

    /**
     * The holder is kept as passed; checking its type is left to the caller.
     */
    public UrlLoader(TypedHolder modelCache) {
        this.modelCache = modelCache;
    }
}
