package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animation listener, kind 6: hides its view (GONE) when a fade-out ends. */
public final class HideOnEnd extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public HideOnEnd(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after onAnimationCancel too, so a cancelled fade also
        // hides the view; kind is not checked.
        this.view.setVisibility(View.GONE);
    }
}
