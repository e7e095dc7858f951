/*
 * Abstract base for menu popups that act as both a list menu and a menu presenter, and also handle
 * item clicks. It provides a static helper that sizes a popup to its widest item, capped at a
 * maximum. It also provides a check for visible icons, and fixes the presenter hooks as no-ops:
 * init does nothing, the id is 0, and action views never expand or collapse. A click is passed
 * back to the adapter's menu. A HeaderViewListAdapter is unwrapped to reach the MenuAdapter, while
 * the item is still taken from the outer adapter.
 */
package menu.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopup implements ShowableListMenu,
        MenuPresenter,
        AdapterView.OnItemClickListener {
    /**
     * Measures each item with unspecified specs and returns the widest, but returns maxWidth as
     * soon as any item reaches it. An empty adapter gives 0. Example: widths 120, 300 and 250 with
     * maxWidth 280 return 280 at the second item.
     */
    public static int measureContentWidth(
            ListAdapter listAdapter, Context context, int maxWidth) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        FrameLayout frm = null;
        int width = 0;

        int curMaxWidth = 0;
        View itemView = null;
        int viewType = 0;
        int count = listAdapter.getCount();
        for (int positionInGroup = 0; positionInGroup < count; positionInGroup++) {
            final int positionType = listAdapter.getItemViewType(positionInGroup);
            // A recycled view is reused only within one view type. When the type changes, it is
            // dropped so the adapter never gets a view of the wrong type.
            if (positionType != viewType) {
                viewType = positionType;
                itemView = null;
            }
            // A single parent layout is created on first use and shared by all items, so measuring
            // an empty adapter creates none.
            if (frm == null) {
                frm = new FrameLayout(context);
            }
            itemView = listAdapter.getView(positionInGroup, itemView, frm);
            itemView.measure(widthSpec, heightSpec);
            width = itemView.getMeasuredWidth();

            if (width >= maxWidth) {
                return maxWidth;
            } else if (width > curMaxWidth) {
                curMaxWidth = width;
            }
        }

        return curMaxWidth;
    }

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setAnchorView(View anchor);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    /**
     * Set by MenuPopupHelper.showAt around the tap point when an anchored variant is requested;
     * otherwise left as it is.
     */
    public Rect epicenterBounds;

    // true when any visible item has an icon
    public static boolean hasVisibleItems(MenuBuilder menu) {
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            // Hidden items are skipped even if they have an icon, and an empty menu returns false.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter wrapper = (HeaderViewListAdapter) adapter;
            menuAdapter = (MenuAdapter) wrapper.getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) adapter;
        }
        // The item comes from the outer adapter, so the position already includes any header rows.
        final MenuItem item = (MenuItem) adapter.getItem(position);
        // The flag argument is 4 only for StandardMenuPopup instances and 0 for every other
        // subclass.
        menuAdapter.getAdapterMenu().performItemAction(item, this,
                this instanceof StandardMenuPopup ? 4 : 0);
    }
}
