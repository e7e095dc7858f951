package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

import F0.g0_2;

/** The views of one row of a branch page's lists. */
public final class RankHolder extends g0_2 {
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
        this.imagesList = view.findViewById(R.id.list_rank_images);
    }
}
