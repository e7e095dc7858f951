package listeners;

import android.view.View;
import android.widget.ImageView;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.branch.BranchFragment;

/**
 * Click listener chosen by kind: 5 folds or unfolds a branch's colours list.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public IndexedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BranchFragment fragment = (BranchFragment) this.owner;
        View list = fragment.binding.colorsList;
        ImageView arrow = (ImageView) fragment.binding.colorsArrow;
        if (list.getVisibility() == View.VISIBLE) {
            fragment.transition.fadeOut(list);
            fragment.transition.swapImage(arrow, R.drawable.ic_expand_more);
        } else {
            fragment.transition.fadeIn(list);
            fragment.transition.swapImage(arrow, R.drawable.ic_expand_less);
        }
    }
}
