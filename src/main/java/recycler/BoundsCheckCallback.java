package recycler;

import android.view.View;

/** The bounds a layout manager gives its bounds check: its children's edges and its own. */
public interface BoundsCheckCallback {
    int getChildEnd(View view);

    int getChildStart(View view);

    int getRemainingCount();

    int getParentStart();

    View findViewByPosition(int index);
}
