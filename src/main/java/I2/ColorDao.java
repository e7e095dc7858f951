package I2;

import android.view.View;

/** Window insets control through the view, for releases without WindowInsetsController. */
public class ColorDao {
    public View view;
    public final int kind;

    public ColorDao(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
