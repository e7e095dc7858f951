package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * One shrunk class serving several callbacks, chosen by kind: 12 is the toolbar menu's click
 * listener of the activity passed in.
 */
public final class SortComparator implements Toolbar.OnMenuItemClickListener {
    public final Object owner;
    public final int kind;

    public SortComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The refresh and donation items get their work with the settings and toolbar actions.
        return false;
    }
}
