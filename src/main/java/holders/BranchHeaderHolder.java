/*
 * Finds the four text views of a branch header row once, when the holder is made, so that binding
 * can set them without searching the view tree again.
 */
package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

/** The views of one row of a branch page's lists. */
public final class BranchHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView headerLabel;
    public final TextView nameNativeText;
    public final TextView nameEngText;
    public final TextView strengthText;

    public BranchHeaderHolder(View view) {
        super(view);
        // findViewById returns null if the inflated layout has no view with this id, and the field
        // then stays null.
        this.headerLabel = view.findViewById(R.id.text_branch_label);
        this.nameNativeText = view.findViewById(R.id.text_branch_native);
        this.nameEngText = view.findViewById(R.id.text_branch_english);
        this.strengthText = view.findViewById(R.id.text_branch_strength);
    }
}
