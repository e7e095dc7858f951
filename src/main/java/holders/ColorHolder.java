/*
 * Caches the views of a colour row, found once by id when the holder is created: two item-name
 * texts, two colour-name texts and two colour views.
 */
package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

/** The views of one row of a branch page's lists. */
public final class ColorHolder extends RecyclerView.ViewHolder {
    public final TextView nameNativeText;
    public final TextView nameEnglishText;
    public final TextView colorNameNativeText;
    public final TextView colorNameEnglishText;
    /**
     * These two are typed as plain View, so the layout may use any view class for them, and only
     * View methods are available through these fields.
     */
    public final View colorOne;
    public final View colorTwo;

    public ColorHolder(View view) {
        super(view);
        // Each lookup gives null when the layout has no view with that id.
        this.nameNativeText = view.findViewById(R.id.text_color_item_native);
        this.nameEnglishText = view.findViewById(R.id.text_color_item_english);
        this.colorNameNativeText = view.findViewById(R.id.text_color_native);
        this.colorNameEnglishText = view.findViewById(R.id.text_color_english);
        this.colorOne = view.findViewById(R.id.view_color_one);
        this.colorTwo = view.findViewById(R.id.view_color_two);
    }
}
