package callbacks;

import android.view.View;

/** Decides and performs a swipe-away of a view; true when it was dismissed. */
public interface DismissCallback {
    /**
     * True means the view was dismissed. False leaves it in place.
     */
    boolean canDismiss(View view);
}
