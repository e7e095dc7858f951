// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, which is not built here (stand-in, see README).
package platform;

import android.content.Context;

/**
 * Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface VersionExtractor {
    String extract(Context context);
}
