package anim;

import android.widget.ProgressBar;

/** The shrunk name of ProgressBar.setProgress(progress, animate) (API 24). */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void setProgressAnimated(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
