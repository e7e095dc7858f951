package C1;

import android.content.res.AssetManager;

/** Makes the fetcher that reads a file from the app's assets. */
public interface RepositoryHolder {
    com.bumptech.glide.load.data.e buildAssetFetcher(AssetManager assetManager, String path);
}
