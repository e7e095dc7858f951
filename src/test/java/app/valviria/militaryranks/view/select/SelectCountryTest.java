/*
 * Checks the country selection screen both on the loaded app and through RegionAdapter alone. The
 * first test adds a region with one country and a region with none. It waits for the list to show
 * one group per region that has countries, narrows it with the search view, clicks the remaining
 * row, and checks the saved choice and the move to the country screen. The second test builds an
 * adapter over two hand-made regions and checks filtering by name or code in any case, a query
 * with no match, and the empty query. The database is closed after each test.
 */
package app.valviria.militaryranks.view.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import regions.CountryItem;
import regions.RegionItem;

import app.entity.CountryEntity;
import app.entity.RegionCountries;
import app.entity.RegionEntity;
import app.ranks.query.CountryLoader;
import app.ranks.query.RankDataLoader;
import app.valviria.militaryranks.R;
import app.valviria.militaryranks.StartApp;
import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.MilitaryActivity;

import geo.region.RegionInfo;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import regions.RegionAdapter;

import settings.RegionPreferences;

import ui.RanksViewModel;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryTest {

    @After
    public void closeDatabase() throws Exception {
        StartApp.closeDatabase();
    }

    @Test
    public void listsRegionsWithCountriesNarrowsBySearchAndRemembersTheClickedCountry() throws Exception {
        MilitaryActivity activity = StartApp.loaded();
        RanksViewModel model = new ViewModelProvider(activity).get(RanksViewModel.class);
        // Added to the imported data set: a region with one country, and one without any.
        suspend(c -> ((CountryLoader) model.regionsTable.dao).insertAll(Arrays.asList(
                new RegionEntity(0, "EU", "XX-W", "Test West", "pack_xx_w"),
                new RegionEntity(0, "EU", "XX-N", "Test North", "pack_xx_n")), c));
        suspend(c -> ((RankDataLoader) model.countriesTable.dao).insertAll(Arrays.asList(new CountryEntity(0, "XX-W", "XA", "Xland")), c));
        // Counts region codes that appear in the countries table, XX-W included; a region with no
        // country rows is not counted, which gives the expected group count.
        int withCountries = Integer.parseInt(row(activity, "SELECT COUNT(DISTINCT region_code) FROM table_countries")[0]);

        // The select screen the loading led to follows the table.
        ExpandableListView list = activity.findViewById(R.id.select_country_list);
        // At most 500 rounds of 20 ms real time and 50 ms of looper time, ending once enough
        // groups are shown.
        for (int i = 0; i < 500 && list.getExpandableListAdapter().getGroupCount() < withCountries; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        SelectCountryFragment fragment = (SelectCountryFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        RegionAdapter adapter = fragment.regionAdapter;
        assertEquals(withCountries, adapter.getGroupCount());
        // Every imported country shows under its own name, not the fallback label.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int i = 0; i < adapter.getChildrenCount(g); i++) {
                CountryItem item = (CountryItem) adapter.getChild(g, i);
                // XA, the country added by this test, is left out of this check.
                assertTrue(item.entity.countryCode.equals("XA") || !item.displayName.equals(activity.getString(R.string.region_antarctica)));
            }
        }

        ((SearchView) activity.findViewById(R.id.select_country_search)).setQuery("norw", false);
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));

        // A row view is built with no view to reuse and clicked, which runs the row's own click
        // handling.
        adapter.getChildView(0, 0, true, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] norway = row(activity, "SELECT c.country_code, c.name, r.region_code, r.package_name FROM table_countries c "
                + "JOIN table_regions r ON r.region_code = c.region_code WHERE c.name = 'Norway'");
        RegionInfo stored = new RegionPreferences(activity).readRegion();
        // Compared in the order of the query's columns: code, name, region code, package name.
        assertEquals(Arrays.asList(norway), Arrays.asList(stored.countryCode, stored.countryName, stored.regionCode, stored.regionPackageName));
        assertEquals(R.id.navigation_country, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void filterMatchesNameOrCodeInAnyCaseAndAnEmptyQueryShowsAll() {
        RegionItem west = region("EU-W", country("FR", "France"), country("BE", "Belgium"));
        RegionItem north = region("EU-N", country("NO", "Norway"));
        // The live data is built raw, holding both regions, with west first.
        RegionAdapter adapter = new RegionAdapter(RuntimeEnvironment.getApplication(),
                new MutableLiveData(new ArrayList<>(Arrays.asList(west, north))), null);
        assertEquals(2, adapter.getGroupCount());

        // Upper-case "FRAN" still matches France, and Belgium drops out while its region stays
        // with one child.
        adapter.filter("FRAN");
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals("France", ((CountryItem) adapter.getChild(0, 0)).displayName);

        // "no" matches Norway by name and by its code NO, while FR, BE, France and Belgium do not
        // contain it, so only the north group is left.
        adapter.filter("no");
        assertEquals(north, adapter.getGroup(0));

        // With no match every group goes, even though both regions have countries.
        adapter.filter("xyz");
        assertEquals(0, adapter.getGroupCount());

        // The empty query restores both groups, west again first with its two countries.
        adapter.filter("");
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
    }

    private static RegionItem region(String code, CountryEntity... countries) {
        // Continent EU, with the code reused as the region's name and a fixed package name.
        return new RegionItem(new RegionCountries(new RegionEntity(0, "EU", code, code, "pack"), new ArrayList<>(Arrays.asList(countries))));
    }

    private static CountryEntity country(String code, String name) {
        // Every country here gets region code EU, whatever group it is put in; the groups come
        // from the RegionItem lists alone.
        return new CountryEntity(0, "EU", code, name);
    }

    private static String[] row(MilitaryActivity activity, String sql) {
        // Reads each column of the first row as a string, in query order.
        try (Cursor cursor = RanksDatabase.Companion.getInstance(activity).getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            return row;
        }
    }

    private static void suspend(Function1<Continuation<Object>, Object> call) throws Exception {
        // runBlocking holds the test thread until the suspend DAO call returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }
}
