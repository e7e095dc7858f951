package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One insignia image of a rank row. */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageHolder(View view) {
        super(view);
        // The row view itself must be an ImageView, or this cast throws.
        this.image = (ImageView) view;
    }
}
