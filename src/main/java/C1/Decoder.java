package C1;

import android.net.Uri;

/** Makes the fetcher that reads a local content Uri. */
public interface Decoder {
    com.bumptech.glide.load.data.e buildUriFetcher(Uri uri);
}
