package D1;

import C1.DataLoader;

import app.version.TypedHolder;

/** Loads URLs over HTTP; modelCache is the holder (type 3) that caches parsed URLs. */
public class TypedLoader implements DataLoader {
    public final TypedHolder modelCache;

    public TypedLoader(TypedHolder modelCache) {
        this.modelCache = modelCache;
    }
}
