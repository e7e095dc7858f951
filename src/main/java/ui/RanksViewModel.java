/*
 * The view model opens the shared RanksDatabase, wraps each DAO in a TableRepository and exposes
 * Room queries over them. Count methods return LiveData from the invalidation tracker, which
 * reruns the count while observed whenever its named table changes. List methods return Room Flows
 * that re-query when any listed table changes. Each query is a RoomSQLiteQuery, bound with its
 * arguments, handed to a callable class whose integer argument picks which query body runs. The
 * MutableLiveData fields carry loading, search, error and message state for observers.
 */
package ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.valviria.militaryranks.data.RanksDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.ranks.query.BranchDao;
import app.ranks.query.ColorDao;
import app.ranks.query.ContinentDao;
import app.ranks.query.CountryLoader;
import app.ranks.query.CountryQuery;
import app.ranks.query.DaoWriteTask;
import app.ranks.query.PlanetDao;
import app.ranks.query.QueryTask;
import app.ranks.query.RankDataLoader;
import app.ranks.query.RankQuery;
import app.ranks.query.RankQueryCallable;
import app.ranks.query.RankQueryTask;
import app.ranks.query.TypedArrayHolder;

import kotlinx.coroutines.flow.Flow;

import repository.TableRepository;

public final class RanksViewModel extends androidx.lifecycle.AndroidViewModel {
    public final RanksDatabase database;
    public final TableRepository planetsTable;
    public final TableRepository continentsTable;
    public final TableRepository regionsTable;
    public final TableRepository countriesTable;
    public final TableRepository branchesOrderedTable;
    public final TableRepository branchesTable;
    public final TableRepository ranksOrderedTable;
    public final TableRepository ranksTable;
    /**
     * Created with no value, so getValue returns null until something is set. Readers that compare
     * with Boolean.TRUE treat null as not loading.
     */
    public final MutableLiveData loadingState = new MutableLiveData();
    /** The region list's other name (loadingState holds it). */
    public final MutableLiveData regions = loadingState;
    /**
     * Starts with an ImagesState of empty text and false.
     */
    public final MutableLiveData searchState = new MutableLiveData(new ui2.ImagesState("", false));
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData messageState = new MutableLiveData();

    public RanksViewModel(Application app) {
        super(app);
    	Intrinsics.checkNotNullParameter(app, "app");
        this.database = RanksDatabase.Companion.getInstance(app);
        // Each repository keeps its DAO in the dao field. The query methods below cast that field
        // back to a concrete DAO class, so a DAO changed here must still match the cast in its
        // method.
        this.planetsTable = new TableRepository(this.database.planetDao());
        this.continentsTable = new TableRepository(this.database.continentDao());
        this.regionsTable = new TableRepository(this.database.regionDao());
        this.countriesTable = new TableRepository(this.database.countryDao());
        this.branchesOrderedTable = new TableRepository(this.database.orderedBranchDao());
        this.branchesTable = new TableRepository(this.database.branchDao());
        this.ranksOrderedTable = new TableRepository(this.database.orderedRankDao());
        this.ranksTable = new TableRepository(this.database.rankDao());
    }

    public final LiveData countBranches() {
        BranchDao dao = (BranchDao) this.branchesTable.dao;
        // A count of zero: the statement has no placeholders.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_branches", 0);
		// The LiveData runs the callable only while it has active observers and reruns it when
		// table_branches is invalidated.
		return ((RanksDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"table_branches"}, new QueryTask(dao, sqlQuery, 0));
    }

    public final LiveData countContinents() {
        ContinentDao dao = (ContinentDao) this.continentsTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_continents", 0);
        // DaoWriteTask picks its behaviour by its first argument, 3 here and 7 for planets; keep
        // each number with its DAO.
        return ((RanksDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"table_continents"}, new DaoWriteTask(3, dao, sqlQuery));
    }

    public final LiveData countCountries() {
        RankDataLoader dao = (RankDataLoader) this.countriesTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_countries", 0);
        // CountryQuery takes 0 for this count and 2 for the list in countriesFlow.
        return ((RanksDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"table_countries"}, new CountryQuery(dao, sqlQuery, 0));
    }

    public final LiveData countPlanets() {
        PlanetDao dao = (PlanetDao) this.planetsTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_planets", 0);
        return ((RanksDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"table_planets"}, new DaoWriteTask(7, dao, sqlQuery));
    }

    public final LiveData countRanks() {
        TypedArrayHolder dao = (TypedArrayHolder) this.ranksTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_ranks", 0);
        // This DAO exposes its database through the holder field, not database.
        return ((RanksDatabase) dao.holder).getInvalidationTracker().createLiveData(new String[]{"table_ranks"}, new RankQueryCallable(dao, sqlQuery, 0));
    }

    public final LiveData countRegions() {
        CountryLoader dao = (CountryLoader) this.regionsTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_regions", 0);
        // RankQueryTask takes 0 for this count, 1 for regionsFlow and 2 for
        // regionsAndCountriesFlow.
        return ((RanksDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"table_regions"}, new RankQueryTask(dao, sqlQuery, 0));
    }

    public final Flow branchesFlow() {
        BranchDao dao = (BranchDao) this.branchesTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_branches ORDER BY ID DESC", 0);
        String[] tables = {"table_branches"};
        // The last argument selects which query the QueryTask runs; 0 is used for the count and
        // 1 for this list.
        QueryTask callable = new QueryTask(dao, sqlQuery, 1);
        // False runs each re-query outside a transaction. The flow re-emits only on changes to
        // table_branches.
        return CoroutinesRoom.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    public final Flow countriesFlow() {
        RankDataLoader dao = (RankDataLoader) this.countriesTable.dao;
        // Descending by name, so "Zambia" comes before "Albania".
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_countries ORDER BY name DESC", 0);
        String[] tables = {"table_countries"};
        CountryQuery callable = new CountryQuery(dao, sqlQuery, 2);
        return CoroutinesRoom.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    public final Flow regionsFlow() {
        CountryLoader dao = (CountryLoader) this.regionsTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_regions ORDER BY region_code DESC", 0);
        String[] tables = {"table_regions"};
        RankQueryTask callable = new RankQueryTask(dao, sqlQuery, 1);
        return CoroutinesRoom.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    public final Flow regionsAndCountriesFlow() {
        CountryLoader dao = (CountryLoader) this.regionsTable.dao;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_regions ORDER BY region_code DESC", 0);
        // Both tables are watched, so a change to either re-emits. True runs the callable's reads
        // inside one transaction, so they see the same database state.
        String[] tables = {"table_countries", "table_regions"};
        RankQueryTask callable = new RankQueryTask(dao, sqlQuery, 2);
        return CoroutinesRoom.createFlow((RanksDatabase) dao.database, true, tables, callable);
    }

    /** One branch's colours in their order, rerun when the colours table changes. */
    public final Flow colorsByCountryFlow(String countryCode, String branchCode) {
        ColorDao dao = (ColorDao) this.ranksOrderedTable.dao;
        // The 2 passed to acquire must equal the number of ? placeholders.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_colors WHERE country_code = ? AND branch_code = ? ORDER BY color_order", 2);
        // Bind indexes start at 1 and follow placeholder order: the country code first, then the
        // branch code.
        sqlQuery.bindString(1, countryCode);
        sqlQuery.bindString(2, branchCode);
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"table_colors"}, new RankQuery(dao, sqlQuery, 1));
    }

    /** One branch's ranks in their order, rerun when the ranks table changes. */
    public final Flow ranksByCountryFlow(String countryCode, String branchCode) {
        TypedArrayHolder dao = (TypedArrayHolder) this.ranksTable.dao;
        // The column name order is backquoted because ORDER is an SQL keyword.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_ranks WHERE country_code = ? AND branch_code = ? ORDER BY `order`", 2);
        sqlQuery.bindString(1, countryCode);
        sqlQuery.bindString(2, branchCode);
        // RankQueryCallable takes 0 for countRanks and 1 for this list.
        return CoroutinesRoom.createFlow((RanksDatabase) dao.holder, false, new String[]{"table_ranks"}, new RankQueryCallable(dao, sqlQuery, 1));
    }
}
