package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A submenu a cascading popup has open.
 */
public final class OpenMenuEntry {
    public final MenuBuilder menu;

    public OpenMenuEntry(MenuBuilder menu) {
        // The submenu this entry stands for.
        this.menu = menu;
    }
}
