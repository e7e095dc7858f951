package menu;

import menu.popup.CascadingMenuPopup;

/**
 * Hover listener of a cascading popup's items.
 */
public final class SubmenuHoverListener {
    public final CascadingMenuPopup popup;

    public SubmenuHoverListener(CascadingMenuPopup popup) {
        // The popup whose items this listener watches.
        this.popup = popup;
    }
}
