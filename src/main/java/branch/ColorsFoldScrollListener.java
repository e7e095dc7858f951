/*
 * On a downward scroll of the grades list, folds the branch's colours list if it is showing, by
 * running the card's click action on the colours card. The kind field is kept but onScrolled does
 * not read it.
 */
package branch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.view.branch.BranchFragment;

import listeners.IndexedClickListener;

/** Scroll listener, kind 1: scrolling a branch's grades down folds its open colours list. */
public final class ColorsFoldScrollListener extends RecyclerView.OnScrollListener {
    public final BranchFragment fragment;
    public final int kind;

    public ColorsFoldScrollListener(BranchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A null binding is skipped because scroll callbacks can arrive after the fragment's view
        // is gone.
        if (dy > 0 && fragment.binding != null && fragment.binding.colorsList.getVisibility() == View.VISIBLE) {
            new IndexedClickListener(fragment, 5).onClick(fragment.binding.colorsCard);
        }
    }
}
