package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * One shrunk class serving several callbacks, chosen by kind: 12 is the toolbar menu's click
 * listener of the activity passed in, 19 names the country tabs from the list of titles passed in.
 */
public class SortComparator implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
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

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind == 19) {
            tab.setText((CharSequence) ((List) this.owner).get(position));
        }
    }
}
