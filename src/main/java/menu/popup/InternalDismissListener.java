package menu.popup;

import android.widget.PopupWindow;

/**
 * Tells its helper that the popup was dismissed.
 */
public final class InternalDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public InternalDismissListener(MenuPopupHelper helper) {
        // Passes each dismissal on to the helper.
        this.helper = helper;
    }

    @Override
    public final void onDismiss() {
        helper.onDismiss();
    }
}
