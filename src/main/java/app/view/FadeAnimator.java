/*
 * Fade helpers that share one duration. fadeIn and fadeOut animate alpha over the full duration.
 * swapImage fades out over half of it, and FadeSwapListener then loads the new drawable and fades
 * it in.
 */
package app.view;

import anim.HideOnEnd;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public class FadeAnimator {
    public long duration;

    public final void swapImage(ImageView imageView, int drawableRes) {
        imageView.setAlpha(1.0f);
        imageView.setVisibility(0);
        imageView.animate().alpha(0.0f).setDuration(duration / 2).setListener(new FadeSwapListener(imageView, imageView, drawableRes, this));
    }

    public final void fadeIn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAlpha(0.0f);
        view.setVisibility(0);
        // The view's animator keeps its last listener, so clearing it stops an earlier HideOnEnd
        // or swap listener from firing here.
        view.animate().alpha(1.0f).setDuration(duration).setListener(null);
    }

    public final void fadeOut(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAlpha(1.0f);
        view.setVisibility(0);
        view.animate().alpha(0.0f).setDuration(duration).setListener(new HideOnEnd(view, 6));
    }
}
