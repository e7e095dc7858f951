/*
 * Robolectric test driving the real MilitaryActivity. It waits for the loading screen to finish,
 * installs local asset packs, opens the packs screen from the bottom bar, then fetches and deletes
 * France's region pack while watching the row's delete button. Helpers filter the list down to
 * that one row, search nested fragment managers for the screen, and advance the main looper
 * alongside real time.
 */
package app.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.StartApp;
import app.valviria.militaryranks.view.MilitaryActivity;
import app.valviria.militaryranks.view.country.NoCountrySelectedFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import playstore.LocalAssetPacks;

import ui.RanksViewModel;

/** The packs screen, reached from the bottom bar's settings: fetch, then delete, a region's pack. */
@RunWith(RobolectricTestRunner.class)
public class RegionsFragmentTest {

    @Before
    public void freshPlayCore() throws Exception {
        // Each test starts from fresh Play Core state.
        StartApp.freshPlayCore();
    }

    @After
    public void closeDatabase() throws Exception {
        // The database is closed after each test.
        StartApp.closeDatabase();
    }

    @Test
    public void fetchAndDeleteChangeTheStateTheScreenShows() throws Exception {
        // setup drives the activity through create, start and resume.
        ActivityController<MilitaryActivity> controller = Robolectric.buildActivity(MilitaryActivity.class).setup();
        MilitaryActivity activity = controller.get();
        ((FragmentNavigator.Destination) activity.navController.getGraph().findNode(R.id.navigation_select))
                .setClassName(NoCountrySelectedFragment.class.getName());
        // ViewModelProvider on the activity yields the activity-scoped instance, so the test reads
        // the same loadingState.
        RanksViewModel model = new ViewModelProvider(activity).get(RanksViewModel.class);
        // Polls for up to 3000 rounds of 20 ms while the loading screen is current and stops as
        // soon as navigation leaves it; nothing here fails if it never does.
        for (int i = 0; i < 3000 && activity.navController.getCurrentDestination().getId() == R.id.navigation_loading; i++) {
            idle(20);
        }
        LocalAssetPacks.installAll(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        // Waits, for up to 500 rounds, until loadingState holds a value.
        for (int i = 0; i < 500 && model.loadingState.getValue() == null; i++) {
            idle(20);
        }
        // The packs screen binds its packs when it starts with the regions loaded.
        controller.pause().stop().start().resume();
        idle(100);
        // find also searches child fragment managers; a null result fails the next assertion.
        RegionsFragment screen = find(activity.getSupportFragmentManager());
        assertNotNull(screen);

        // West Europe (France) starts not installed: no delete button.
        RegionViewHolder row = row(screen);
        assertEquals("EU-W", row.regionCode);
        assertEquals(View.GONE, row.deleteButton.getVisibility());

        // Clicking open starts the fetch. The loop then re-reads the row each round until delete
        // shows or 500 rounds pass.
        row.openButton.performClick();
        for (int i = 0; i < 500 && row(screen).deleteButton.getVisibility() != View.VISIBLE; i++) {
            idle(20);
        }
        assertEquals(View.VISIBLE, row(screen).deleteButton.getVisibility());
        // A non-null pack location from the asset pack manager means the pack is installed.
        assertNotNull(AssetPackManagerFactory.getInstance(activity).getPackLocation("pack_eu_w"));
        // The same holder rebound to a pack mid-transfer offers no delete.
        RegionViewHolder fetched = row(screen);
        fetched.updateState(3);
        assertEquals(View.GONE, fetched.deleteButton.getVisibility());

        // After the main looper runs, deleting should hide the button again.
        row(screen).deleteButton.performClick();
        idle(100);
        assertEquals(View.GONE, row(screen).deleteButton.getVisibility());
    }

    /** The one row a search for France leaves. */
    private static RegionViewHolder row(RegionsFragment screen) {
        // Clearing the query first makes setting France a real text change, so the list is
        // filtered again on every call.
        SearchView search = screen.getView().findViewById(R.id.region_search);
        search.setQuery("", false);
        search.setQuery("France", false);
        RecyclerView list = screen.getView().findViewById(R.id.region_list);
        // Without a measure and layout pass no view holders are bound, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        return (RegionViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static RegionsFragment find(FragmentManager manager) {
        // Depth-first: each fragment is checked before its children.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RegionsFragment) {
                return (RegionsFragment) fragment;
            }
            RegionsFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        // The real sleep gives background threads time to work; idleFor then advances the main
        // looper's clock by the whole span and runs what falls due.
        Thread.sleep(millis / 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
