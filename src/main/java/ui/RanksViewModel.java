package ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.valviria.militaryranks.data.RanksDatabase;

import colors.ColorDao;

import intrinsics.KotlinChecks;

import persistence.FlowBuilder;
import persistence.LogTag;
import persistence.SqlQuery;

import query.BranchDao;
import query.BranchQuery;
import query.ContinentDao;
import query.CountryDao;
import query.CountryQuery;
import query.IndexedQuery;
import query.PlanetDao;
import query.RankDao;
import query.RankQuery;
import query.RegionDao;
import query.RegionQuery;

import repository.DaoRepository;

/**
 * Exposes count queries and ordered flows over the ranks database, plus LiveData for loading,
 * search, error and message state.
 */
public final class RanksViewModel extends androidx.lifecycle.AndroidViewModel {
    public final RanksDatabase database;
    public final ColorDao planetsTable;
    public final ColorDao continentsTable;
    public final wrappers.DaoWrapper regionsTable;
    public final wrappers.DaoWrapper countriesTable;
    public final DaoRepository branchesOrderedTable;
    public final DaoRepository branchesTable;
    public final wrappers.DaoWrapper ranksOrderedTable;
    public final DaoRepository ranksTable;
    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * Search starts as an empty query with false, so observers get a value before any search.
     */
    public final MutableLiveData searchState = new MutableLiveData(new ui2.ImagesState("", false));
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData messageState = new MutableLiveData();

    public RanksViewModel(Application app) {
        super(app);
    	KotlinChecks.checkParameterNotNull(app, "app");
        // Every table wrapper below comes from this one database instance, so they share the same
        // invalidation tracker.
        this.database = RanksDatabase.Companion.getInstance(app);
        this.planetsTable = new ColorDao(this.database.planetDao());
        this.continentsTable = new ColorDao(this.database.continentDao());
        this.regionsTable = new wrappers.DaoWrapper(this.database.regionDao());
        this.countriesTable = new wrappers.DaoWrapper(this.database.countryDao());
        this.branchesOrderedTable = new DaoRepository(this.database.orderedBranchDao());
        this.branchesTable = new DaoRepository(this.database.branchDao());
        this.ranksOrderedTable = new wrappers.DaoWrapper(this.database.orderedRankDao());
        this.ranksTable = new DaoRepository(this.database.rankDao());
    }

    /**
     * Each count method returns LiveData that reruns its COUNT query when the named table changes,
     * so the counts stay current.
     */
    public final LogTag countBranches() {
        BranchDao dao = (BranchDao) this.branchesTable.dao;
        // Acquire takes 0 because the query has no bind arguments.
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_branches");
		// The string array must list the queried table, or changes to it will not trigger a
		// refresh.
		return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_branches"}, new BranchQuery(dao, sqlQuery, 0));
    }

    public final LogTag countContinents() {
        ContinentDao dao = (ContinentDao) this.continentsTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_continents");
        // IndexedQuery picks its behaviour by its first argument, 3 here and 7 for planets; keep
        // each number with its DAO.
        return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_continents"}, new IndexedQuery(3, dao, sqlQuery));
    }

    public final LogTag countCountries() {
        CountryDao dao = (CountryDao) this.countriesTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_countries");
        return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_countries"}, new CountryQuery(dao, sqlQuery, 0));
    }

    public final LogTag countPlanets() {
        PlanetDao dao = (PlanetDao) this.planetsTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_planets");
        return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_planets"}, new IndexedQuery(7, dao, sqlQuery));
    }

    public final LogTag countRanks() {
        RankDao dao = (RankDao) this.ranksTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_ranks");
        return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_ranks"}, new RankQuery(dao, sqlQuery, 0));
    }

    public final LogTag countRegions() {
        RegionDao dao = (RegionDao) this.regionsTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM table_regions");
        return ((RanksDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"table_regions"}, new RegionQuery(dao, sqlQuery, 0));
    }

    /**
     * The flows sort descending: branches by ID, countries by name, regions by region code.
     */
    public final e1.DelegatingCallbacks branchesFlow() {
        BranchDao dao = (BranchDao) this.branchesTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT * FROM table_branches ORDER BY ID DESC");
        String[] tables = {"table_branches"};
        // The last argument selects which query the BranchQuery runs; 0 is used for the count and
        // 1 for this list.
        BranchQuery callable = new BranchQuery(dao, sqlQuery, 1);
        // The false argument is used for single-table flows; only regionsAndCountriesFlow passes
        // true.
        return FlowBuilder.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    public final e1.DelegatingCallbacks countriesFlow() {
        CountryDao dao = (CountryDao) this.countriesTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT * FROM table_countries ORDER BY name DESC");
        String[] tables = {"table_countries"};
        CountryQuery callable = new CountryQuery(dao, sqlQuery, 2);
        return FlowBuilder.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    public final e1.DelegatingCallbacks regionsFlow() {
        RegionDao dao = (RegionDao) this.regionsTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT * FROM table_regions ORDER BY region_code DESC");
        String[] tables = {"table_regions"};
        RegionQuery callable = new RegionQuery(dao, sqlQuery, 1);
        return FlowBuilder.createFlow((RanksDatabase) dao.database, false, tables, callable);
    }

    /**
     * Uses the same SQL as regionsFlow but also watches table_countries, so changes to countries
     * make it emit again.
     */
    public final e1.DelegatingCallbacks regionsAndCountriesFlow() {
        RegionDao dao = (RegionDao) this.regionsTable.dao;
        SqlQuery sqlQuery = SqlQuery.acquire(0, "SELECT * FROM table_regions ORDER BY region_code DESC");
        String[] tables = {"table_countries", "table_regions"};
        RegionQuery callable = new RegionQuery(dao, sqlQuery, 2);
        // True goes with the flow that watches two tables, unlike the false passed by the
        // single-table flows.
        return FlowBuilder.createFlow((RanksDatabase) dao.database, true, tables, callable);
    }
}
