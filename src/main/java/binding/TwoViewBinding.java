package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of two screens: its root and the two views a screen keeps, chosen by kind
 * (14 the no-country screen, 15 settings).
 */
public final class TwoViewBinding {
    public final ConstraintLayout root;
    public final View b;
    public final View c;
    public final int kind;

    /**
     * Every kind except 15 stores first in c and second in b. Kind 15 stores first in b.
     */
    public TwoViewBinding(ConstraintLayout root, View first, View second, int kind) {
        this.root = root;
        // The no-country screen's listener 0 (first view, the search link) is set on c; the
        // settings screen (15) reads its tabs from b and its pager from c.
        this.c = kind == 15 ? second : first;
        this.b = kind == 15 ? first : second;
        this.kind = kind;
    }
}
