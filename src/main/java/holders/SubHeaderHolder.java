/*
 * Finds the two text views of a section title row once, when the holder is built.
 */
package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

/** The views of one row of a branch page's lists. */
public final class SubHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView nameNativeText;
    public final TextView nameEngText;

    public SubHeaderHolder(View view) {
        super(view);
        // Either lookup gives null if the layout has no view with that id.
        this.nameNativeText = view.findViewById(R.id.text_section_native);
        this.nameEngText = view.findViewById(R.id.text_section_english);
    }
}
