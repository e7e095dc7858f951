/*
 * Narrow-screen menu popup with no behaviour of its own: it passes its arguments, in the same
 * order, to ListMenuPopup, which shows and dismisses the list.
 */
package menu.popup;

import android.content.Context;
import android.view.View;

/**
 * The menu popup of narrow screens.
 */
public final class StandardMenuPopup extends ListMenuPopup {
    public StandardMenuPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        super(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
    }
}
