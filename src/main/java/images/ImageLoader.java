package images;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image helpers: showAsset shows an asset, showPath a file path or URI, in an ImageView (plain Android
 * decoding; a missing image leaves the view as it was).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void showAsset(ImageView view, String assetPath) {
        // Opening throws for a missing asset before the view is touched, so its image stays.
        try (InputStream stream = view.getContext().getAssets().open(assetPath)) {
            view.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            // No such asset: the view keeps its image.
        }
    }

    public static void showPath(ImageView view, String path) {
        // Anything with a scheme goes through setImageURI; a plain path is decoded from the file.
        if (path.contains("://")) {
            view.setImageURI(Uri.parse(path));
        } else {
            view.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
