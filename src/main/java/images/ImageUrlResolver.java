package images;

import android.content.Context;

import java.io.File;

/**
 * The address of a country's image in the app's files: <files>/<country code>/<image key>/<image>,
 * or null when a part is missing.
 */
public final class ImageUrlResolver {
    private ImageUrlResolver() {
    }

    public static String resolveUrl(Context context, String countryCode, String imageKey, String image) {
        if (imageKey == null || image == null) {
            return null;
        }
        // Only the path is built, and the file need not exist. Code FR, key flags and image a.png
        // give <files>/FR/flags/a.png.
        return new File(context.getFilesDir(), countryCode + "/" + imageKey + "/" + image).getPath();
    }
}
