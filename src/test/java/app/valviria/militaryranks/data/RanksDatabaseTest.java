/*
 * Checks the Room database behind the ranks view model under Robolectric. Rows are written through
 * each table's DAO with blocking suspend calls, then read back three ways: as LiveData counts, as
 * the first emission of Flows, and as direct queries run on a background thread. The helpers
 * suspend, first and background each adapt one calling style to the test thread, and await pumps
 * the main looper until a LiveData posts its first value. Each test builds its own view model on
 * the shared process-wide database instance, so the @After method closes that instance and clears
 * it before the next test.
 */
package app.valviria.militaryranks.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import app.entity.BranchEntity;
import app.entity.BranchRanks;
import app.entity.ColorEntity;
import app.entity.ContinentEntity;
import app.entity.CountryDetails;
import app.entity.CountryEntity;
import app.entity.CountryMilitary;
import app.entity.Planet;
import app.entity.RankEntity;
import app.entity.RegionCountries;
import app.entity.RegionEntity;
import app.ranks.query.BranchDao;
import app.ranks.query.ColorDao;
import app.ranks.query.ContinentDao;
import app.ranks.query.CountryLoader;
import app.ranks.query.CountryQuery;
import app.ranks.query.CountryQueryCallable;
import app.ranks.query.MilitaryBinding;
import app.ranks.query.PlanetDao;
import app.ranks.query.RankDataLoader;
import app.ranks.query.TypedArrayHolder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.RanksViewModel;

@RunWith(RobolectricTestRunner.class)
public class RanksDatabaseTest {
    /**
     * Robolectric gives each test a fresh application, and the view model and database instance
     * are built against it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after every test, failing ones too. Without it, the next test's getInstance
     * would hand back an instance tied to this test's files.
     */
    @After
    public void closeDatabase() throws Exception {
        // The process-wide instance must not outlive the test's application.
        Field field = RanksDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        RanksDatabase database = (RanksDatabase) field.get(null);
        // The field is null when the test never opened the database. Then close is skipped, but
        // the field is still cleared.
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }

    @Test
    public void rowsWrittenThroughTheDaosComeBackThroughTheViewModel() throws Exception {
        RanksViewModel model = new RanksViewModel(app);
        // The view model's database is the very object getInstance returns for this application,
        // so the counts and resetData below act on the rows the DAOs write.
        assertSame(model.database, RanksDatabase.Companion.getInstance(app));

        // Each insert finishes before the next starts, so every later read sees all rows. The dao
        // fields are cast to the interfaces that declare insertAll.
        suspend(c -> ((PlanetDao) model.planetsTable.dao).insertAll(Arrays.asList(new Planet()), c));
        suspend(c -> ((ContinentDao) model.continentsTable.dao).insertAll(Arrays.asList(new ContinentEntity("EU", "europe")), c));
        suspend(c -> ((CountryLoader) model.regionsTable.dao).insertAll(Arrays.asList(
                new RegionEntity(0, "EU", "WE", "Western Europe", "pack_we"),
                new RegionEntity(0, "EU", "NE", "Northern Europe", "pack_ne")), c));
        // Three countries: France and Belgium in WE, Norway in NE. This split yields the count 3
        // and the per-region sizes 2 and 1 checked below.
        suspend(c -> ((RankDataLoader) model.countriesTable.dao).insertAll(Arrays.asList(
                new CountryEntity(0, "WE", "FR", "France"),
                new CountryEntity(0, "WE", "BE", "Belgium"),
                new CountryEntity(0, "NE", "NO", "Norway")), c));
        suspend(c -> ((MilitaryBinding) model.branchesOrderedTable.dao).insertAll(Arrays.asList(details("FR", "France")), c));
        suspend(c -> ((BranchDao) model.branchesTable.dao).insertAll(Arrays.asList(branch("FR", "army", "Army"), branch("FR", "navy", "Navy")), c));
        // Army colours go in with order 2 before order 1, so the later check that blue precedes
        // red shows the read sorts by order, not by insertion.
        suspend(c -> ((ColorDao) model.ranksOrderedTable.dao).insertAll(Arrays.asList(
                color("FR", "army", 2, "red"), color("FR", "army", 1, "blue"), color("FR", "navy", 1, "white")), c));
        // As with colours, Colonel (order 2) is written before General (order 1), and
        // ranksByCountryFlow is later expected to return General first.
        suspend(c -> ((TypedArrayHolder) model.ranksTable.dao).insertAll(Arrays.asList(
                rank("FR", "army", "Colonel", 2), rank("FR", "army", "General", 1), rank("FR", "navy", "Admiral", 1)), c));

        // Expected counts follow from the inserts: 1 planet, 1 continent, 2 regions, 3 countries,
        // 2 branches (army and navy, both FR) and 3 ranks.
        assertEquals(1, (int) await(model.countPlanets()));
        assertEquals(1, (int) await(model.countContinents()));
        assertEquals(2, (int) await(model.countRegions()));
        assertEquals(3, (int) await(model.countCountries()));
        assertEquals(2, (int) await(model.countBranches()));
        assertEquals(3, (int) await(model.countRanks()));

        assertEquals(Arrays.asList("navy", "army"), codes(first(model.branchesFlow())));
        // The countries come back as Norway first and Belgium third, an order unlike insertion
        // (France, Belgium, Norway).
        List<CountryEntity> countries = first(model.countriesFlow());
        assertEquals("Norway", countries.get(0).name);
        assertEquals("Belgium", countries.get(2).name);
        assertEquals("WE", ((List<RegionEntity>) first(model.regionsFlow())).get(0).regionCode);
        // Each region comes paired with its countries: WE first with France and Belgium, then NE
        // whose first country is Norway.
        List<RegionCountries> regions = first(model.regionsAndCountriesFlow());
        assertEquals("WE", regions.get(0).regionEntity.regionCode);
        assertEquals(2, regions.get(0).countries.size());
        assertEquals("Norway", ((CountryEntity) regions.get(1).countries.get(0)).name);

        // The country screen's query, as the country loader builds it.
        RoomSQLiteQuery countryQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_countries WHERE country_code = ?", 1);
        countryQuery.bindString(1, "FR");
        // The query is bound to FR, so only France is read, together with its branches and their
        // ranks.
        CountryMilitary france = background(new CountryQuery((RankDataLoader) model.countriesTable.dao, countryQuery, 1));
        assertEquals("France", france.countryEntity.name);
        // sortedBranches puts army before navy, the reverse of branchesFlow above. Army holds
        // Colonel and General, navy only Admiral.
        List<BranchRanks> branches = france.sortedBranches();
        assertEquals(Arrays.asList("army", "navy"), Arrays.asList(branches.get(0).branchEntity.branchCode, branches.get(1).branchEntity.branchCode));
        assertEquals(2, branches.get(0).ranks.size());
        assertEquals(1, branches.get(1).ranks.size());

        RoomSQLiteQuery detailsQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_country_details WHERE country_code = ?", 1);
        detailsQuery.bindString(1, "FR");
        // This reads the details row inserted through the branchesOrderedTable DAO. details()
        // passes France as the English name.
        CountryDetails frDetails = background(new CountryQueryCallable((MilitaryBinding) model.branchesOrderedTable.dao, detailsQuery, 1));
        assertEquals("France", frDetails.nameEnglish);

        List<ColorEntity> colors = first(model.colorsByCountryFlow("FR", "army"));
        // Filtering on FR and army drops the navy colour, leaving blue (order 1) then red (order
        // 2).
        assertEquals(Arrays.asList("blue", "red"), Arrays.asList(colors.get(0).nameEnglish, colors.get(1).nameEnglish));
        List<RankEntity> ranks = first(model.ranksByCountryFlow("FR", "army"));
        assertEquals(Arrays.asList("General", "Colonel"), Arrays.asList(ranks.get(0).nameEN, ranks.get(1).nameEN));

        // The reset runs off the main thread like the other direct database work. Afterwards every
        // table checked below must be empty.
        background(() -> {
            model.database.resetData();
            return null;
        });
        // Each count method is called again after the reset, and each must now report 0.
        for (LiveData count : Arrays.asList(model.countPlanets(), model.countContinents(), model.countRegions(),
                model.countCountries(), model.countBranches(), model.countRanks())) {
            assertEquals(0, (int) (Integer) await(count));
        }
        assertEquals(0, ((List) first(model.colorsByCountryFlow("FR", "army"))).size());
        // A query goes back to Room's pool once it has run, so the second read takes a fresh one.
        RoomSQLiteQuery againQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_country_details WHERE country_code = ?", 1);
        againQuery.bindString(1, "FR");
        // With the details row gone, the same query returns null rather than throwing.
        assertEquals(null, background(new CountryQueryCallable((MilitaryBinding) model.branchesOrderedTable.dao, againQuery, 1)));
    }

    @Test
    public void uniqueKeysReplaceRowsButColoursAreAddedAgain() throws Exception {
        RanksViewModel model = new RanksViewModel(app);
        BranchDao branches = (BranchDao) model.branchesTable.dao;
        // The second insert of FR army replaces the first, leaving one row named Land Army.
        suspend(c -> branches.insertAll(Arrays.asList(branch("FR", "army", "Army")), c));
        suspend(c -> branches.insertAll(Arrays.asList(branch("FR", "army", "Land Army")), c));
        List<BranchEntity> rows = first(model.branchesFlow());
        assertEquals(1, rows.size());
        assertEquals("Land Army", rows.get(0).nameEN);

        ContinentDao continents = (ContinentDao) model.continentsTable.dao;
        suspend(c -> continents.insertAll(Arrays.asList(new ContinentEntity("EU", "europe")), c));
        // The same continent code EU is written twice and the count stays 1, while the second
        // name, europa, differs.
        suspend(c -> continents.insertAll(Arrays.asList(new ContinentEntity("EU", "europa")), c));
        assertEquals(1, (int) await(model.countContinents()));

        TypedArrayHolder ranks = (TypedArrayHolder) model.ranksTable.dao;
        suspend(c -> ranks.insertAll(Arrays.asList(rank("FR", "army", "General", 1)), c));
        // The second FR army General replaces the first, so the only listed rank carries order 5.
        suspend(c -> ranks.insertAll(Arrays.asList(rank("FR", "army", "General", 5)), c));
        assertEquals(5, ((List<RankEntity>) first(model.ranksByCountryFlow("FR", "army"))).get(0).order);

        ColorDao colors = (ColorDao) model.ranksOrderedTable.dao;
        suspend(c -> colors.insertAll(Arrays.asList(color("FR", "army", 1, "blue")), c));
        // Two identical blue rows both stay, so this table keeps duplicates and the list has 2
        // entries.
        suspend(c -> colors.insertAll(Arrays.asList(color("FR", "army", 1, "blue")), c));
        assertEquals(2, ((List) first(model.colorsByCountryFlow("FR", "army"))).size());

        // deleteAll empties only its own table.
        suspend(colors::deleteAll);
        assertEquals(0, ((List) first(model.colorsByCountryFlow("FR", "army"))).size());
        // The FR army branch written at the top of this test is still there.
        assertEquals(1, ((List) first(model.branchesFlow())).size());
    }

    @Test
    public void rowsWithMissingFieldsFindTheirEqualsInASet() {
        // This row has null emblem and coat fields; details() fills those two positions.
        CountryDetails noEmblem = new CountryDetails(0, "FR", "France", "France", "flag.png", null, null, "republic", "President",
                "Leader", "68000000", "1", "2", "3", "4", "200000", "40000", "none", "2", "50", "EUR", "2023");
        // The CountryEntity has null region and name. Each row is then looked up again, the second
        // as a new but equal object, so hashing and equality must cope with nulls.
        HashSet<Object> rows = new HashSet<>(Arrays.asList(noEmblem, new CountryEntity(1, null, "FR", null)));
        assertTrue(rows.contains(noEmblem));
        assertTrue(rows.contains(new CountryEntity(1, null, "FR", null)));
    }

    private static BranchEntity branch(String country, String code, String name) {
        // The fourth field joins country and code, for example FR/army. The last field is the code
        // plus _colors, for example army_colors.
        return new BranchEntity(0, country, code, country + "/" + code, code, name, name, "100", "10", code + "_colors");
    }

    private static ColorEntity color(String country, String branch, int order, String name) {
        // order is the position colorsByCountryFlow sorts on. The name fills both name fields and
        // both colour-name fields.
        return new ColorEntity(0, country, branch, order, name, name, "#000000", "#FFFFFF", name, name);
    }

    private static RankEntity rank(String country, String branch, String name, int order) {
        // order is the field ranksByCountryFlow sorts on, as the General-before-Colonel check
        // shows.
        return new RankEntity(0, country, branch, "officer", name, name, "OF-9", order, "", "", name + ".png", "", "");
    }

    private static CountryDetails details(String country, String name) {
        return new CountryDetails(0, country, name, name, "flag.png", "emblem.png", "coat.png", "republic", "President",
                "Leader", "68000000", "1", "2", "3", "4", "200000", "40000", "none", "2", "50", "EUR", "2023");
    }

    private static List<String> codes(List<BranchEntity> branches) {
        // This reads only the first two rows and throws IndexOutOfBoundsException if fewer than
        // two exist.
        return Arrays.asList(branches.get(0).branchCode, branches.get(1).branchCode);
    }

    /** Runs a suspend DAO call to its end. */
    private static void suspend(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking passes its continuation as the suspend function's hidden last parameter, so
        // the DAO call can be made from plain Java while the thread blocks until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static <T> T first(Flow flow) throws InterruptedException {
        // FlowKt.first collects only the first emission and then cancels. T is chosen by the
        // caller's assignment, unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    /** Room refuses queries on the main thread. */
    private static <T> T background(Callable callable) throws Exception {
        // Each call makes a new single-thread executor. get blocks, and a failure in the callable
        // comes back wrapped in ExecutionException.
        return (T) Executors.newSingleThreadExecutor().submit(callable).get();
    }

    /** The LiveData's first value, computed on Room's executor and posted to the main looper. */
    private static <T> T await(LiveData liveData) throws InterruptedException {
        // Single-element arrays let the lambda hand back results, since a lambda can capture only
        // effectively final locals.
        Object[] value = new Object[1];
        boolean[] set = new boolean[1];
        Observer observer = v -> {
            value[0] = v;
            set[0] = true;
        };
        liveData.observeForever(observer);
        // This runs at most 500 rounds of a 10 ms sleep plus a main-looper idle, about 5 seconds,
        // so Room's executor can compute and the posted value gets delivered. If nothing arrives,
        // null is returned.
        for (int i = 0; i < 500 && !set[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removing the observer leaves the LiveData inactive once its value is taken.
        liveData.removeObserver(observer);
        return (T) value[0];
    }
}
