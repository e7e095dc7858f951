/*
 * Checks the country screen's branch tabs, its hand-off to the no-country screen and the country
 * info page, using a made-up country XA added to the loaded data set. Rows are added through the
 * view model's DAOs inside runBlocking. The chosen region is then saved to preferences, and the
 * screen is opened through the activity's nav controller. The screen's data arrives in steps, so
 * each test pumps the main looper in bounded waits until the tab count or the error state settles
 * before it asserts. The database is closed after each test.
 */
package app.valviria.militaryranks.view.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.country.ui.CountryInfoFragment;
import app.entity.BranchEntity;
import app.entity.CountryDetails;
import app.entity.CountryEntity;
import app.ranks.query.BranchDao;
import app.ranks.query.MilitaryBinding;
import app.ranks.query.RankDataLoader;
import app.valviria.militaryranks.R;
import app.valviria.militaryranks.StartApp;
import app.valviria.militaryranks.view.MilitaryActivity;

import branch.PlaceholderFragment;

import com.google.android.material.tabs.TabLayout;

import geo.region.RegionInfo;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.RegionPreferences;

import state.CountryState;

import ui.RanksViewModel;

@RunWith(RobolectricTestRunner.class)
public class CountryScreenTest {

    @After
    public void closeDatabase() throws Exception {
        StartApp.closeDatabase();
    }

    @Test
    public void chosenCountryHasATabPerBranchTitledByTypeAndWithoutOneTheNoCountryScreenLinksOn() throws Exception {
        MilitaryActivity activity = StartApp.loaded();
        // XA is added before its branches or details, so the rows below and the saved choice refer
        // to a country that exists.
        RanksViewModel model = country(activity);
        // The loading steps' flows rerun on the new country and reimport the branches if their count
        // differs then: let them end first.
        StartApp.settle(10000);
        // Two branches for XA of types army and navy; the tabs are expected to show these types
        // capitalised, in insertion order.
        suspend(c -> ((BranchDao) model.branchesTable.dao).insertAll(Arrays.asList(branch("XA", "xa_army", "army"), branch("XA", "xa_navy", "navy")), c));
        // The choice is saved only after the rows are in, so the screen sees both branches on its
        // first load.
        new RegionPreferences(activity).saveRegion(choice());

        activity.navController.navigate(R.id.navigation_country);
        // If the wait ends without two tabs, the helper still returns them and the count assertion
        // reports what was shown.
        TabLayout tabs = waitForTabs(activity, 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Army", tabs.getTabAt(0).getText().toString());
        assertEquals("Navy", tabs.getTabAt(1).getText().toString());

        // Without a chosen country the country screen hands over to the no-country screen.
        activity.getSharedPreferences("selected_region", 0).edit().clear().commit();
        activity.navController.navigate(R.id.navigation_country);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_no_country, activity.navController.getCurrentDestination().getId());
        activity.findViewById(R.id.openCountrySearchInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search link leads to the select screen; popping back returns to the no-country
        // screen so its settings link can be found.
        assertEquals(R.id.navigation_select, activity.navController.getCurrentDestination().getId());
        activity.navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings link is the view with the id viewPersonInfo.
        TextView settingsLink = activity.findViewById(R.id.viewPersonInfo);
        assertEquals("Open settings", settingsLink.getText().toString());
        settingsLink.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_settings, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void countryWithoutBranchesGetsThePlaceholderPageAndItsInfoPageShowsTheDetailsRow() throws Exception {
        MilitaryActivity activity = StartApp.loaded();
        RanksViewModel model = country(activity);
        // One details row for XA and no branch rows; its native name, English name, government
        // type, leader title, population and conscription text are read back on the info page
        // below.
        suspend(c -> ((MilitaryBinding) model.branchesOrderedTable.dao).insertAll(Arrays.asList(new CountryDetails(0, "XA", "Xland",
                "République française", "flag.png", "emblem.png", "coat.png", "Republic", "President", "Leader", "68000000",
                "1", "2", "3", "4", "200000", "40000", "Suspended in 1996", "2", "50", "EUR", "2023")), c));
        new RegionPreferences(activity).saveRegion(choice());

        activity.navController.navigate(R.id.navigation_country);
        TabLayout tabs = waitForTabs(activity, 1);
        assertEquals(1, tabs.getTabCount());
        // With no branch rows the screen still shows one tab, titled No branches.
        assertEquals("No branches", tabs.getTabAt(0).getText().toString());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        CountryFragment screen = (CountryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter's only page is a placeholder rather than a branch page.
        assertTrue(screen.branchAdapter.createFragment(0) instanceof PlaceholderFragment);
        // Waits up to about 5 s for the view model to post an error state before the flag is
        // clicked.
        for (int i = 0; i < 500 && model.errorState.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Clicking the flag opens the info page for the chosen country.
        activity.findViewById(R.id.flag_view_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_country_info, activity.navController.getCurrentDestination().getId());
        assertEquals("République française", ((TextView) activity.findViewById(R.id.tv_name_native)).getText().toString());
        assertEquals("Xland", ((TextView) activity.findViewById(R.id.tv_name_english)).getText().toString());
        assertEquals("Republic", ((TextView) activity.findViewById(R.id.tv_government_type)).getText().toString());
        assertEquals("President", ((TextView) activity.findViewById(R.id.tv_leader_title)).getText().toString());
        assertEquals("68000000", ((TextView) activity.findViewById(R.id.tv_population)).getText().toString());
        assertEquals("Suspended in 1996", ((TextView) activity.findViewById(R.id.tv_conscription_details)).getText().toString());

        // With remote images on, a resume with no details row for the country keeps the texts shown.
        CountryInfoFragment info = (CountryInfoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        info.useRemoteImages = true;
        // A CountryState holding null is posted as the state of a country that has no details row.
        model.errorState.setValue(new CountryState(null));
        // Lowering the max lifecycle to STARTED pauses the fragment and raising it to RESUMED
        // resumes it again; its view is kept, so the text views found afterwards are the same
        // ones.
        host.getChildFragmentManager().beginTransaction().setMaxLifecycle(info, Lifecycle.State.STARTED).commitNow();
        host.getChildFragmentManager().beginTransaction().setMaxLifecycle(info, Lifecycle.State.RESUMED).commitNow();
        assertEquals("Xland", ((TextView) activity.findViewById(R.id.tv_name_english)).getText().toString());
    }

    /** Adds a country outside the imported data set (code XA) to its West Europe, after loading. */
    private static RanksViewModel country(MilitaryActivity activity) throws Exception {
        // The model is scoped to the activity, so the screens opened later in the test read the
        // tables this one writes to.
        RanksViewModel model = new ViewModelProvider(activity).get(RanksViewModel.class);
        // The region code EU-W must match the one that choice saves, or the chosen country would
        // not belong to its region.
        suspend(c -> ((RankDataLoader) model.countriesTable.dao).insertAll(Arrays.asList(new CountryEntity(0, "EU-W", "XA", "Xland")), c));
        return model;
    }

    /** The country screen's tabs once it shows the expected count (its data arrives in steps). */
    private static TabLayout waitForTabs(MilitaryActivity activity, int expected) throws Exception {
        // One idle pass first lets the navigation create the screen's view before the tab layout
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.flag_tab_layout);
        // At most 500 rounds of 10 ms; the loop ends early once the count matches.
        for (int i = 0; i < 500 && tabs.getTabCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tabs;
    }

    /**
     * These values must match the country added by country(): code XA in region EU-W.
     */
    private static RegionInfo choice() {
        RegionInfo info = new RegionInfo();
        info.regionName = "West Europe";
        info.regionCode = "EU-W";
        info.regionPackageName = "pack_eu_w";
        info.countryName = "Xland";
        info.countryCode = "XA";
        return info;
    }

    private static BranchEntity branch(String country, String code, String type) {
        // The assets path joins country and code, and the colour key adds a suffix to the code:
        // branch("XA", "xa_army", "army") gives "XA/xa_army" and "xa_army_colors". The type is
        // passed for three fields.
        return new BranchEntity(0, country, code, country + "/" + code, type, type, type, "100", "10", code + "_colors");
    }

    private static void suspend(Function1<Continuation<Object>, Object> call) throws Exception {
        // runBlocking holds the test thread until the suspend DAO call returns; the cast passes
        // Kotlin's continuation to that call from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }
}
