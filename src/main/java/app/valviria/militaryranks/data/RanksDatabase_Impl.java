/*
 * Room database implementation for eight tables. createOpenHelper wraps a schema-version-5
 * delegate whose table creation and schema validation are handed to TypedHolder, and whose onOpen
 * stores the opened database and starts the invalidation tracker built over those same eight table
 * names. Each DAO getter creates its DAO lazily, at most once, by double-checked locking on this
 * and caches it in a volatile field. clearAllTables empties every table inside one transaction,
 * then checkpoints the write-ahead log and vacuums.
 */
package app.valviria.militaryranks.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ranks.query.BranchDao;
import app.ranks.query.ColorDao;
import app.ranks.query.ContinentDao;
import app.ranks.query.CountryLoader;
import app.ranks.query.DeleteAllAdapter;
import app.ranks.query.DeleteByIdAdapter;
import app.ranks.query.MilitaryBinding;
import app.ranks.query.PlanetDao;
import app.ranks.query.RankDataLoader;
import app.ranks.query.RankInsertAdapter;
import app.ranks.query.TypedArrayHolder;

import app.version.TypedHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RanksDatabase_Impl extends RanksDatabase {
    /**
     * Caches the BranchDao returned by getColorDao; like the other seven fields, it stays null
     * until its getter's first call and is never reset afterwards.
     */
    public volatile BranchDao _colorDao;
    public volatile CountryLoader branchDao;
    public volatile MilitaryBinding countryDao;
    public volatile RankDataLoader regionDao;
    public volatile ContinentDao continentDao;
    public volatile PlanetDao planetDao;
    public volatile TypedArrayHolder rankDao;
    public volatile ColorDao countryDetailDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track; the eight
        // names must match the tables dropped in dropAllTables and cleared in clearAllTables, or
        // changes to a missing table would not notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "table_planets","table_continents","table_regions","table_countries","table_country_details","table_branches","table_colors","table_ranks");
    }

    /**
     * Room compares the delegate's version 5 with the version stored in the database file to
     * decide whether to create, migrate or simply open it.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 5: TypedHolder creates and validates the tables.
        final RoomOpenHelper.Delegate _openCallback = new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                TypedHolder.createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // DROP TABLE IF EXISTS makes this safe to run when some tables were never created.
                for (String table : new String[] {"table_planets", "table_continents", "table_regions", "table_countries", "table_country_details", "table_branches", "table_colors", "table_ranks"}) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker is initialized, so the tracker works on
                // the database that has just been opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step, so full-text-search sync triggers do not fire
                // while tables are altered.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Room fails the open when the returned result reports the schema as invalid.
                return TypedHolder.validateSchema(db);
            }
        };
        // The same identity hash is passed as both the current and the legacy hash; Room checks it
        // against the hash stored in the database to detect a schema mismatch.
        final RoomOpenHelper _delegate = new RoomOpenHelper(configuration, _openCallback, "2a15d9a971617923e20b4d8c4d3f6f5a", "2a15d9a971617923e20b4d8c4d3f6f5a");
        final Context context = configuration.context;
        final String name = configuration.name;
        // The helper comes from the configured factory, so the SQLite implementation in use is
        // chosen by whoever built the configuration, and the RoomOpenHelper callback handles
        // create, upgrade and open.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_delegate).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list, so no automatic migrations run; the spec map argument is not
        // read.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Returns an empty set, so no auto-migration spec instances have to be supplied when the
        // database is built.
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the eight DAO classes maps to an empty list, declaring that none of them needs a
        // type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PlanetDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ContinentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CountryLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RankDataLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MilitaryBinding.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BranchDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ColorDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TypedArrayHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * The unsynchronized volatile read serves the common case; the second null check inside the
     * lock stops two threads on their first concurrent call from each building a BranchDao. The
     * other getters below follow the same pattern.
     */
    @Override
    public BranchDao getColorDao() {
        if (_colorDao != null) {
            return _colorDao;
        } else {
            synchronized(this) {
                if(_colorDao == null) {
                    _colorDao = new BranchDao(this);
                }
                return _colorDao;
            }
        }
    }

    /**
     * Unlike the getters that pass this to a constructor, this one builds CountryLoader through
     * its fields, setting the database before the adapters that work on it.
     */
    @Override
    public CountryLoader getBranchDao() {
        if (branchDao != null) {
            return branchDao;
        } else {
            synchronized(this) {
                if(branchDao == null) {
                    final CountryLoader _dao = new CountryLoader();
                    _dao.database = this;
                    // The insert adapter and the delete-all adapter are both created with this
                    // database and the same argument, 7.
                    _dao.insertAdapter = new RankInsertAdapter(this, 7);
                    new DeleteByIdAdapter(this, 7);
                    _dao.deleteAllStatement = new DeleteAllAdapter(this, 7);
                    branchDao = _dao;
                }
                return branchDao;
            }
        }
    }

    @Override
    public MilitaryBinding getCountryDao() {
        if (countryDao != null) {
            return countryDao;
        } else {
            synchronized(this) {
                if(countryDao == null) {
                    final MilitaryBinding _dao = new MilitaryBinding();
                    _dao.factory = this;
                    // Same wiring as getBranchDao, but the database goes into factory, the insert
                    // adapter into resetter and the delete-all adapter into pool, all with the
                    // argument 4.
                    _dao.resetter = new RankInsertAdapter(this, 4);
                    new DeleteByIdAdapter(this, 4);
                    _dao.pool = new DeleteAllAdapter(this, 4);
                    countryDao = _dao;
                }
                return countryDao;
            }
        }
    }

    @Override
    public ContinentDao getContinentDao() {
        if (continentDao != null) {
            return continentDao;
        } else {
            synchronized(this) {
                if(continentDao == null) {
                    continentDao = new ContinentDao(this);
                }
                return continentDao;
            }
        }
    }

    @Override
    public RankDataLoader getRegionDao() {
        if (regionDao != null) {
            return regionDao;
        } else {
            synchronized(this) {
                if(regionDao == null) {
                    regionDao = new RankDataLoader(this);
                }
                return regionDao;
            }
        }
    }

    @Override
    public PlanetDao getPlanetDao() {
        if (planetDao != null) {
            return planetDao;
        } else {
            synchronized(this) {
                if(planetDao == null) {
                    planetDao = new PlanetDao(this);
                }
                return planetDao;
            }
        }
    }

    @Override
    public TypedArrayHolder getRankDao() {
        if (rankDao != null) {
            return rankDao;
        } else {
            synchronized(this) {
                if(rankDao == null) {
                    rankDao = new TypedArrayHolder(this);
                }
                return rankDao;
            }
        }
    }

    @Override
    public ColorDao getCountryDetailDao() {
        if (countryDetailDao != null) {
            return countryDetailDao;
        } else {
            synchronized(this) {
                if(countryDetailDao == null) {
                    countryDetailDao = new ColorDao(this);
                }
                return countryDetailDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so a failure part way leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_planets`");
            _db.execSQL("DELETE FROM `table_continents`");
            _db.execSQL("DELETE FROM `table_regions`");
            _db.execSQL("DELETE FROM `table_countries`");
            _db.execSQL("DELETE FROM `table_country_details`");
            _db.execSQL("DELETE FROM `table_branches`");
            _db.execSQL("DELETE FROM `table_colors`");
            _db.execSQL("DELETE FROM `table_ranks`");
            // Marks the transaction successful; without it the deletes are rolled back when the
            // finally block ends it.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is closed even when a delete
            // throws.
            super.endTransaction();
            // A full checkpoint writes the write-ahead log back into the main database file, and
            // the returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while a transaction is open, since SQLite refuses VACUUM inside an open
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
