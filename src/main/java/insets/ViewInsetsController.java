package insets;

import android.view.View;

/** Window insets control through the view, for releases without WindowInsetsController. */
public class ViewInsetsController {
    /**
     * Not final, so the view can be replaced after construction.
     */
    public View view;
    public final int kind;

    public ViewInsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
