/*
 * Handles three click actions picked by kind, and the kind also sets what owner must be. For kind
 * 6 the owner is an ImageDetailArgs whose fragment is a ZoomImageFragment. For kind 7 it is the
 * ZoomImageFragment itself. For any other kind it is a BranchFragment. An owner of the wrong type
 * fails its cast with a ClassCastException.
 */
package listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import android.widget.ImageView;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.branch.BranchFragment;

import androidx.lifecycle.LifecycleKt;

import args.ImageDetailArgs;

import ui2.ShareImageCoroutine;
import ui2.ZoomImageFragment;

/**
 * Click listener chosen by kind: 5 folds or unfolds a branch's colours list, 6 closes the zoom
 * dialog, 7 shares its image.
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
        if (this.kind == 6) {
            ((ZoomImageFragment) ((ImageDetailArgs) this.owner).fragment).dismiss();
            return;
        }
        if (this.kind == 7) {
            ZoomImageFragment zoom = (ZoomImageFragment) this.owner;
            // The share runs as a coroutine in the fragment lifecycle's scope, so it is cancelled
            // if the lifecycle is destroyed before it finishes.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(zoom.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareImageCoroutine(zoom.args, null));
            return;
        }
        BranchFragment fragment = (BranchFragment) this.owner;
        View list = fragment.binding.colorsList;
        ImageView arrow = (ImageView) fragment.binding.colorsArrow;
        // Visibility is the toggle state: a visible list fades out and its arrow becomes
        // expand-more, and a list in any other state fades in with expand-less.
        if (list.getVisibility() == View.VISIBLE) {
            fragment.transition.fadeOut(list);
            fragment.transition.swapImage(arrow, R.drawable.ic_expand_more);
        } else {
            fragment.transition.fadeIn(list);
            fragment.transition.swapImage(arrow, R.drawable.ic_expand_less);
        }
    }
}
