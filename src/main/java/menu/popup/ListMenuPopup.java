/*
 * Shows a menu as one list in a modal ListPopupWindow and acts as a presenter of that menu.
 * Settings such as gravity, offsets and forced icons are only stored by their setters and take
 * effect on the next show. Closing goes both ways: the window closing closes the menu, and the
 * menu closing dismisses the window. Picking a submenu dismisses this popup and shows the submenu
 * in a new MenuPopupHelper with the same styles and anchor.
 */
package menu.popup;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * A menu shown as one list in a popup window; a submenu opens in a popup of its own.
 */
public abstract class ListMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener {
    public final Context context;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;
    public final ListPopupWindow window;
    public View anchorView;
    public MenuBuilder menu;
    public MenuAdapter adapter;
    public Callback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean overlapAnchor;

    public ListMenuPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;
        // The popup listens to its own window, so a dismiss from any cause reaches onDismiss and
        // closes the menu.
        this.window = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        this.window.setOnDismissListener(this);
        this.window.setModal(true);
    }

    @Override
    public final void setMenu(MenuBuilder menu) {
        this.menu = menu;
        // Registering as a presenter lets the menu call updateMenuView and onCloseMenu here; call
        // setMenu before show, which reads menu.
        menu.addMenuPresenter(this, context);
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        // The adapter is rebuilt on each show, so it reflects the menu's items and the
        // forceShowIcon value of that moment.
        adapter = new MenuAdapter(menu, LayoutInflater.from(context), overflowOnly, androidx.appcompat.R.layout.abc_popup_menu_item_layout);
        adapter.setForceShowIcon(forceShowIcon);
        window.setAdapter(adapter);
        window.setAnchorView(anchorView);
        window.setDropDownGravity(gravity);
        window.setHorizontalOffset(horizontalOffset);
        window.setVerticalOffset(verticalOffset);
        window.setEpicenterBounds(epicenterBounds);
        // Half the display width is passed as the width limit; for example, a display 1080 pixels
        // wide gives 540.
        window.setContentWidth(measureContentWidth(adapter, context, context.getResources().getDisplayMetrics().widthPixels / 2));
        window.setOnItemClickListener(this);
        window.show();
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            window.dismiss();
        }
    }

    @Override
    public final boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public final ListView getListView() {
        return window.getListView();
    }

    /**
     * Closing the window closes the menu, then tells the dismiss listener.
     */
    @Override
    public final void onDismiss() {
        // menu.close tells its presenters, this one included, to close; onCloseMenu then calls
        // dismiss, whose isShowing guard stops it from dismissing twice.
        menu.close();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final MenuView getMenuView(ViewGroup root) {
        // The window holds the list built from the adapter, so no separate MenuView exists to
        // return.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // The adapter is null until the first show; before then there is nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not opened, and this popup stays open.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuPopupHelper helper = new MenuPopupHelper(popupStyleAttr, popupStyleRes, context, anchorView, subMenu, overflowOnly);
        helper.presenterCallback = callback;
        helper.forceShowIcon = hasVisibleItems(subMenu);
        helper.gravity = gravity;
        // This popup is dismissed before the helper shows, so one popup is on screen at a time;
        // dismissing also closes this menu.
        dismiss();
        helper.showAt(horizontalOffset, verticalOffset, false, overlapAnchor);
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Only this popup's own menu dismisses it; closes of other menus are ignored.
        if (menu != this.menu) {
            return;
        }
        dismiss();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean flagActionItems() {
        // Returning false leaves every item in the popup list and flags none as an action item.
        return false;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // No state is saved, and restoring does nothing, so an open popup is not brought back
        // after recreation.
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public final void setForceShowIcon(boolean forceShow) {
        // This and the setters below only store values; a popup already showing keeps its layout
        // until it is shown again.
        this.forceShowIcon = forceShow;
    }

    @Override
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    @Override
    public final void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    @Override
    public final void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }
}
