package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image helpers: m shows an asset, n a file path or URI, in an ImageView (plain Android
 * decoding; a missing image leaves the view as it was).
 */
public final class c_2 {
    private c_2() {
    }

    public static void m(ImageView view, String assetPath) {
        try (InputStream stream = view.getContext().getAssets().open(assetPath)) {
            view.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            // No such asset: the view keeps its image.
        }
    }

    public static void n(ImageView view, String path) {
        if (path.contains("://")) {
            view.setImageURI(Uri.parse(path));
        } else {
            view.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
