/*
 * Handles the end of the fade-out started by swapImage. If the image reached full transparency, it
 * loads the drawable resource with the context view's theme and starts fadeIn on the image.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FadeSwapListener extends AnimatorListenerAdapter {
    public final ImageView image;
    public final ImageView contextView;
    public final int drawableRes;
    public final FadeAnimator animator;

    public FadeSwapListener(ImageView image, ImageView contextView, int drawableRes, FadeAnimator animator) {
        this.image = image;
        this.contextView = contextView;
        this.drawableRes = drawableRes;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // An animation cancelled before alpha reached zero still ends here, but it leaves the old
        // image in place without a new fade-in.
        if (image.getAlpha() == 0.0f) {
            Resources resources = contextView.getContext().getResources();
            Resources.Theme theme = contextView.getContext().getTheme();
            image.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, theme));
            animator.fadeIn(image);
        }
    }
}
