package holders;

import android.view.View;
import android.widget.ImageView;

import F0.g0_2;

/** One insignia image of a rank row. */
public final class ImageHolder extends g0_2 {
    public final ImageView image;

    public ImageHolder(View view) {
        super(view);
        this.image = (ImageView) view;
    }
}
