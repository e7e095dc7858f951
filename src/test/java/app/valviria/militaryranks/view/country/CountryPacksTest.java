/*
 * Drives the country screen under Robolectric to check how it gets its asset pack and reacts to
 * pack states. The first test installs the local packs and opens the screen. It pumps the main
 * looper while a registered listener records every pack status and the snackbar texts are
 * collected, until the ranks view model reports images. It then checks the order of those
 * statuses, the screen's final state and that a rank's insignia file sits under the pack's assets
 * path. The second test sets the retry counter to four and checks that one more state check shows
 * the failure text and starts no fetch.
 */
package app.valviria.militaryranks.view.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.StartApp;
import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.MilitaryActivity;

import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import geo.region.RegionInfo;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playstore.LocalAssetPacks;

import settings.RegionPreferences;

import ui.RanksViewModel;
import ui.ToolbarViewModel;
import ui2.ImagesState;

@RunWith(RobolectricTestRunner.class)
public class CountryPacksTest {

    /**
     * Runs before every test, ahead of the start call that builds the activity, so each test
     * begins from the same setup.
     */
    @org.junit.Before
    public void freshPlayCore() throws Exception {
        StartApp.freshPlayCore();
    }

    /**
     * Runs after every test, including one whose assertions failed.
     */
    @After
    public void closeDatabase() throws Exception {
        StartApp.closeDatabase();
    }

    @Test
    public void absentPackIsFetchedWithStatusMessagesThenItsLocationGivesThePagesImages() throws Exception {
        // France comes from the imported data set, so its region's pack is the one the screen must
        // fetch.
        MilitaryActivity activity = start("France");
        // The packs are installed before the screen opens, so they can be delivered once the
        // screen asks for one.
        LocalAssetPacks.installAll(activity);
        RanksViewModel model = new ViewModelProvider(activity).get(RanksViewModel.class);
        ToolbarViewModel toolbar = new ViewModelProvider(activity).get(ToolbarViewModel.class);

        java.util.List<Integer> statuses = new java.util.ArrayList<>();
        // The listener is registered before navigating so that the first status the fetch reports
        // is also recorded.
        AssetPackManagerFactory.getInstance(activity).registerListener(state -> statuses.add(state.status()));
        activity.navController.navigate(R.id.navigation_country);
        Set<String> messages = new LinkedHashSet<>();
        // The wait is bounded at 1000 rounds of 10 ms real time plus 100 ms of looper time, about
        // 10 s of wall time at most. The cast assumes searchState always holds an ImagesState.
        for (int i = 0; i < 1000 && !((ImagesState) model.searchState.getValue()).hasImages; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Texts are gathered on every round because a snackbar can be replaced before the loop
            // ends; the LinkedHashSet keeps each text once, in the order first seen.
            snackbarTexts(activity.getWindow().getDecorView(), messages);
        }
        // One request; the pack goes pending, transferring, completed, and the screen says so.
        // How many of the early states arrive depends on timing; they only move forward and end
        // completed.
        for (int i = 1; i < statuses.size(); i++) {
            // Equal neighbours pass, so repeated states are allowed: for example 2, 3, 3, 4 passes
            // while 3, 2, 4 fails.
            assertTrue(statuses.get(i - 1) <= statuses.get(i));
        }
        // Only the last recorded status is checked here; with no status recorded, get(-1) throws
        // instead of failing the assertion.
        assertEquals(4, (int) statuses.get(statuses.size() - 1));
        assertTrue(messages.contains("Images downloaded"));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // A retry count of one means the screen asked for the pack exactly once.
        assertEquals(1, ((CountryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).retryCount);
        assertEquals(new ImagesState("pack_eu_w", true), model.searchState.getValue());
        assertEquals(false, toolbar.loadingState.getValue());
        // The pack's location is asked of the same manager the screen used, so the path is where
        // that delivery put its files.
        String assets = AssetPackManagerFactory.getInstance(activity).getPackLocation("pack_eu_w").assetsPath();
        assertTrue(assets.endsWith("assets"));
        // A rank's insignia that the data set names is in its branch's folder of the delivered pack.
        try (Cursor rank = RanksDatabase.Companion.getInstance(activity).getOpenHelper().getWritableDatabase().query(
                "SELECT b.assets_path, r.insignia_shoulder FROM table_ranks r JOIN table_branches b "
                        + "ON b.country_code = r.country_code AND b.branch_code = r.branch_code WHERE r.country_code = 'FR'")) {
            // The join keeps only ranks whose branch matches on both country and branch code, and
            // only the first such row is checked; if France had no rank rows, getString would
            // throw.
            rank.moveToFirst();
            // The file is looked up as assets path, then the branch's folder, then the insignia
            // file name.
            assertTrue(new java.io.File(assets, rank.getString(0) + "/" + rank.getString(1)).isFile());
        }
    }

    @Test
    public void theFifthMissingCheckShowsTheFailureMessageWithoutFetching() throws Exception {
        MilitaryActivity activity = start("Egypt");
        activity.navController.navigate(R.id.navigation_country);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        CountryFragment screen = (CountryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The screen's pack manager is detached before the direct call below, so that call alone
        // decides what the screen shows.
        screen.assetPackManager.unregister();
        // Four earlier checks are assumed, which makes the call below the fifth.
        screen.retryCount = 4;
        int[] updates = new int[1];
        // Counts any pack update sent after this point; zero afterwards means no fetch was
        // started.
        AssetPackManagerFactory.getInstance(activity).registerListener(state -> updates[0]++);

        // The screen is handed back its own last pack info, as if a new state had arrived.
        screen.updateAssetPackState(screen.assetPackInfo);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Set<String> messages = new LinkedHashSet<>();
        snackbarTexts(activity.getWindow().getDecorView(), messages);
        assertTrue(messages.contains("The images could not be downloaded"));
        assertEquals(0, updates[0]);
        // The counter still reads four, so the failed check did not count another retry.
        assertEquals(4, screen.retryCount);
        // The toolbar's loading flag stays true, so this path does not clear it.
        assertEquals(true, new ViewModelProvider(activity).get(ToolbarViewModel.class).loadingState.getValue());
    }

    /** Starts the app, lets it import the data set, and chooses that set's country of the given name. */
    private static MilitaryActivity start(String country) throws Exception {
        MilitaryActivity activity = StartApp.loaded();
        RegionInfo info = new RegionInfo();
        // The name is bound as a query argument, and the first matching row fills all five fields;
        // an unknown name leaves the cursor empty and getString throws.
        try (Cursor row = RanksDatabase.Companion.getInstance(activity).getOpenHelper().getWritableDatabase().query(
                "SELECT r.name, r.region_code, r.package_name, c.name, c.country_code FROM table_countries c "
                        + "JOIN table_regions r ON r.region_code = c.region_code WHERE c.name = ?", new Object[]{country})) {
            row.moveToFirst();
            info.regionName = row.getString(0);
            info.regionCode = row.getString(1);
            info.regionPackageName = row.getString(2);
            info.countryName = row.getString(3);
            info.countryCode = row.getString(4);
        }
        // The region is saved before the test opens the country screen, which reads the chosen
        // country from these preferences.
        new RegionPreferences(activity).saveRegion(info);
        return activity;
    }

    /**
     * Walks the view tree depth first and adds the text of every view that has the Material
     * snackbar text id; the cast assumes each such view is a TextView.
     */
    private static void snackbarTexts(View view, Set<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                snackbarTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
