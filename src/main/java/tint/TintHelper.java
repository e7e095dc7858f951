package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** The shrunk name of ImageViewCompat.setImageTintList. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
