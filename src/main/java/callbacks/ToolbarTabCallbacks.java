package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.MilitaryActivity;
import app.valviria.militaryranks.view.settings.SettingsFragment;

import billing.DonationBilling;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import pager.SettingsPagerAdapter;

import ui.RanksViewModel;
import ui.ToolbarViewModel;

/**
 * One class serving several callbacks, chosen by kind: 12 is the toolbar menu's click
 * listener of the activity passed in, 19 names the country tabs from the list of titles passed in,
 * 20 names the settings tabs of the fragment passed in.
 */
public class ToolbarTabCallbacks implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public ToolbarTabCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Here the owner must be a MilitaryActivity, or the cast throws.
        MilitaryActivity activity = (MilitaryActivity) this.owner;
        if (item.getItemId() == R.id.action_refresh) {
            // Empties the database off the main thread, then starts the app's flow again from the
            // graph's first screen, which loads the data anew.
            RanksViewModel ranks = new ViewModelProvider(activity).get(RanksViewModel.class);
            // Runs on the IO dispatcher because Room refuses to clear tables on the main thread.
            Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(ranks), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        ranks.database.resetData();
                        return Unit.INSTANCE;
                    });
            // Also runs when the job fails or is cancelled, so the navigation happens even if
            // clearing did not. It may run on any thread, hence runOnUiThread.
            job.invokeOnCompletion(cause -> {
                activity.runOnUiThread(() -> {
                    NavController navController = activity.navController;
                    int start = navController.getGraph().getStartDestination();
                    // Popping up to the graph's own id, inclusive, empties the back stack, so the
                    // start screen is the only one left.
                    navController.navigate(start, null, new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build());
                });
                return Unit.INSTANCE;
            });
            return true;
        }
        if (item.getItemId() == R.id.action_donation) {
            // A paid donation hides the donation item; an unpaid one leaves it as it is.
            if (DonationBilling.purchase(activity, "donation")) {
                activity.getViewModel().donationVisibleState.setValue(false);
            }
            return true;
        }
        // Returning false leaves other items to other handlers.
        return false;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 19 expects owner to be a list of titles with one per tab position. Every other kind
        // casts owner to SettingsFragment.
        if (this.kind == 19) {
            tab.setText((CharSequence) ((List) this.owner).get(position));
        } else {
            SettingsFragment fragment = (SettingsFragment) this.owner;
            // Each page title is a string resource id, and position must lie within PAGES.
            tab.setText(fragment.getString(SettingsPagerAdapter.PAGES.get(position).title));
        }
    }
}
