package insets;

import android.view.View;
import android.view.WindowInsetsController;

/** Window insets control through the platform WindowInsetsController (API 30 and up). */
public class WindowInsetsHelper extends ViewInsetsController {
    /**
     * The constructor leaves controller null until it is assigned.
     */
    public WindowInsetsController controller;

    public WindowInsetsHelper(View view, int kind) {
        super(view, kind);
    }
}
