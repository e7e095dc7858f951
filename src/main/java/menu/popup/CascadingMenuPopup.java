package menu.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu popup of wide screens; closingImmediately is set while an open submenu is closed.
 */
public final class CascadingMenuPopup extends ListMenuPopup {
    public boolean closingImmediately;

    /**
     * Takes its arguments in a different order from the superclass. menu is not kept here, so
     * setMenu has to run before show.
     */
    public CascadingMenuPopup(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        super(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
    }
}
