/*
 * Keeps the views of a rank row, found once by id when the holder is made: the row root, three
 * texts, and a nested list for insignia images.
 */
package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

/** The views of one row of a branch page's lists. */
public final class RankHolder extends RecyclerView.ViewHolder {
    public final View itemRoot;
    public final TextView nameNativeText;
    public final TextView nameEngText;
    public final TextView descriptionText;
    public final RecyclerView imagesList;

    public RankHolder(View view) {
        super(view);
        this.itemRoot = view;
        this.nameNativeText = view.findViewById(R.id.text_rank_native);
        this.nameEngText = view.findViewById(R.id.text_rank_english);
        this.descriptionText = view.findViewById(R.id.text_rank_description);
        // This nested RecyclerView gets no adapter or layout manager here; both must be set before
        // it can show items.
        this.imagesList = view.findViewById(R.id.list_rank_images);
    }
}
