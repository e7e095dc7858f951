package binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The binding of layout branch_list: the colours card (its fold arrow, content, title and list)
 * and the grades list.
 */
public final class BranchBinding {
    public final FrameLayout root;
    public final View colorsCard;
    public final View colorsArrow;
    public final View colorsLayout;
    public final View gradesList;
    public final View colorsList;
    public final View colorsTitle;

    /**
     * gradesList comes before colorsList, so positional arguments must follow this order.
     */
    public BranchBinding(FrameLayout root, View colorsCard, View colorsArrow, View colorsLayout, View gradesList, View colorsList, View colorsTitle) {
        this.root = root;
        this.colorsCard = colorsCard;
        this.colorsArrow = colorsArrow;
        this.colorsLayout = colorsLayout;
        this.gradesList = gradesList;
        this.colorsList = colorsList;
        this.colorsTitle = colorsTitle;
    }
}
