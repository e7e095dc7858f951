package app.valviria.militaryranks.view.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import a1.CountryItem;
import a1.RegionItem;

import app.entity.CountryEntity;
import app.entity.RegionCountries;
import app.entity.RegionEntity;
import app.ranks.query.CountryLoader;
import app.ranks.query.RankDataLoader;
import app.valviria.militaryranks.R;
import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.MilitaryActivity;

import geo.region.RegionInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import regions.RegionAdapter;

import settings.RegionPreferences;

import ui.RanksViewModel;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryTest {

    @After
    public void closeDatabase() throws Exception {
        Field field = RanksDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        RanksDatabase database = (RanksDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }

    @Test
    public void listsRegionsWithCountriesNarrowsBySearchAndRemembersTheClickedCountry() throws Exception {
        MilitaryActivity activity = Robolectric.buildActivity(MilitaryActivity.class).setup().get();
        RanksViewModel model = new ViewModelProvider(activity).get(RanksViewModel.class);
        suspend(c -> ((CountryLoader) model.regionsTable.dao).insertAll(Arrays.asList(
                new RegionEntity(0, "EU", "EU-W", "Western Europe", "pack_eu_w"),
                new RegionEntity(0, "EU", "EU-N", "Northern Europe", "pack_eu_n"),
                new RegionEntity(0, "AF", "AF-N", "Northern Africa", "pack_af_n")), c));
        suspend(c -> ((RankDataLoader) model.countriesTable.dao).insertAll(Arrays.asList(
                new CountryEntity(0, "EU-W", "FR", "France"),
                new CountryEntity(0, "EU-W", "BE", "Belgium"),
                new CountryEntity(0, "EU-N", "NO", "Norway")), c));

        activity.navController.navigate(R.id.navigation_select);
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = activity.findViewById(R.id.select_country_list);
        for (int i = 0; i < 500 && list.getExpandableListAdapter().getGroupCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SelectCountryFragment fragment = (SelectCountryFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        RegionAdapter adapter = fragment.regionAdapter;
        // The region without countries is left out; labels come from the region codes.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("North Europe", ((RegionItem) adapter.getGroup(0)).label);
        assertEquals("West Europe", ((RegionItem) adapter.getGroup(1)).label);
        assertEquals(2, adapter.getChildrenCount(1));

        ((SearchView) activity.findViewById(R.id.select_country_search)).setQuery("norw", false);
        assertEquals(1, adapter.getGroupCount());
        assertEquals("North Europe", ((RegionItem) adapter.getGroup(0)).label);

        adapter.getChildView(0, 0, true, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegionInfo stored = new RegionPreferences(activity).readRegion();
        assertEquals("NO", stored.countryCode);
        assertEquals("Norway", stored.countryName);
        assertEquals("EU-N", stored.regionCode);
        assertEquals("pack_eu_n", stored.regionPackageName);
        assertEquals(R.id.navigation_country, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void filterMatchesNameOrCodeInAnyCaseAndAnEmptyQueryShowsAll() {
        RegionItem west = region("EU-W", country("FR", "France"), country("BE", "Belgium"));
        RegionItem north = region("EU-N", country("NO", "Norway"));
        RegionAdapter adapter = new RegionAdapter(RuntimeEnvironment.getApplication(),
                new MutableLiveData(new ArrayList<>(Arrays.asList(west, north))), null);
        assertEquals(2, adapter.getGroupCount());

        adapter.filter("FRAN");
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals("France", ((CountryItem) adapter.getChild(0, 0)).displayName);

        adapter.filter("no");
        assertEquals(north, adapter.getGroup(0));

        adapter.filter("xyz");
        assertEquals(0, adapter.getGroupCount());

        adapter.filter("");
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
    }

    private static RegionItem region(String code, CountryEntity... countries) {
        return new RegionItem(new RegionCountries(new RegionEntity(0, "EU", code, code, "pack"), new ArrayList<>(Arrays.asList(countries))));
    }

    private static CountryEntity country(String code, String name) {
        return new CountryEntity(0, "EU", code, name);
    }

    private static void suspend(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }
}
