/*
 * Builds and shows a menu popup on demand, picking the popup kind from the device's smallest
 * screen dimension. getPopup creates the popup once and configures it from the helper's fields at
 * that moment. Changing those fields afterwards does not affect a popup already built. onDismiss
 * drops the cached popup so the next show builds a new one, then forwards to the outside listener.
 * showAt can offset the popup and set epicenter bounds around a point before showing it.
 */
package menu.popup;

import app.valviria.militaryranks.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public int gravity;
    public MenuPresenter.Callback presenterCallback;
    /**
     * The same listener instance is given to every popup this helper builds.
     */
    public final InternalDismissListener internalDismissListener = new InternalDismissListener(this);

    public MenuPopupHelper(
            int popupStyleAttr,
            int popupStyleRes,
            Context context,
            View anchorView,
            MenuBuilder menu,
            boolean overflowOnly
    ) {
        // Gravity starts as START. It has to be changed before the popup is built to take effect.
        this.gravity = Gravity.START;
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Taking the smaller side gives the same result in either orientation. For example,
            // 1080 by 2340 gives 1080.
            int smallestWidth = Math.min(point.x, point.y);
            // dimension resource: smallest screen width needed for the cascading variant
            int minSmallestWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            MenuPopup cascadingMenuPopup;
            // Screens at least as wide as the dimension get CascadingMenuPopup; the rest get
            // StandardMenuPopup.
            if (smallestWidth >= minSmallestWidth) {
                cascadingMenuPopup = new CascadingMenuPopup(popupStyleAttr, popupStyleRes, context, anchorView, menu, overflowOnly);
            } else {
                cascadingMenuPopup = new StandardMenuPopup(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
            }

            // Each new popup gets the helper's menu, dismiss listener, anchor, callback, icon flag
            // and gravity as they are now.
            cascadingMenuPopup.setMenu(menu);
            cascadingMenuPopup.setOnDismissListener(internalDismissListener);
            cascadingMenuPopup.setAnchorView(anchorView);
            cascadingMenuPopup.setCallback(presenterCallback);
            cascadingMenuPopup.setForceShowIcon(forceShowIcon);
            cascadingMenuPopup.setGravity(gravity);
            popup = cascadingMenuPopup;
        }
        return popup;
    }

    public final boolean isShowing() {
        // False when no popup has been built yet or after onDismiss has cleared it.
        return popup != null && popup.isShowing();
    }

    public void onDismiss() {
        // Clearing first means the outside listener sees isShowing as false, and the next show
        // builds a new popup.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean hasAnchoredPopupVariant, boolean overlapAnchor) {
        MenuPopup helper = getPopup();
        helper.setOverlapAnchor(overlapAnchor);
        if (hasAnchoredPopupVariant) {
            // Resolves START or END for the anchor's layout direction, then masks to the
            // horizontal bits. For example, START in a right-to-left layout becomes RIGHT, so x
            // moves left by the anchor's width.
            int hgrav = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7;
            if (hgrav == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }
            helper.setHorizontalOffset(x);
            helper.setVerticalOffset(y);
            // A 48 dp square is converted to pixels and halved. At density 2.0 this gives 48, so
            // the bounds form a 96-pixel square centred on (x, y).
            int halfSize = (int) (48.0f * this.context.getResources().getDisplayMetrics().density / 2.0f);
            helper.epicenterBounds =
                    new Rect(
                            x - halfSize,
                            y - halfSize,
                            x + halfSize,
                            y + halfSize);
        }
        // show runs whether or not the anchored variant was asked for. Without it, the offsets and
        // epicenter are left as they were.
        helper.show();
    }
}
