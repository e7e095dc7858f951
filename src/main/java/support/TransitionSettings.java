package support;

import app.view.FadeAnimator;

/** The fade transitions of a screen under the name the branch page holds them by. */
public final class TransitionSettings extends FadeAnimator {
}
