package app.valviria.militaryranks.data;

import G0.h;

import K0.c_2;

import query.ColorDao;
import query.ContinentDao;
import query.CountryDetailsDao;
import app.ranks.query.CountryLoader;
import query.DeleteOrUpdateAdapter;
import query.InsertAdapter;
import app.ranks.query.MilitaryBinding;
import query.RankDao;
import query.SharedStatement;
import app.ranks.query.TypedArrayHolder;
import app.ranks.query.ZoomImageBinding;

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
    public volatile ZoomImageBinding _colorDao;
    public volatile CountryLoader branchDao;
    public volatile MilitaryBinding countryDao;
    public volatile CountryDetailsDao regionDao;
    public volatile ContinentDao continentDao;
    public volatile RankDao planetDao;
    public volatile TypedArrayHolder rankDao;
    public volatile ColorDao countryDetailDao;

    @Override
    public final G0.r_2 h() {
        // Lists all eight tables by name; a table left out here is not covered by this tracker.
        return new G0.r_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "table_planets","table_continents","table_regions","table_countries","table_country_details","table_branches","table_colors","table_ranks");
    }

    @Override
    public final J0.b_2 i(h configuration) {
        // The number 21 and the 5 set on the delegate below are passed through unchanged; keep
        // them as they are.
        final TypedHolder _openCallback = new TypedHolder(this, 21);
        final E4.b_2 _delegate = new E4.b_2();
        _delegate.a = 5;
        _delegate.b = configuration;
        _delegate.c = _openCallback;
        final Context context = configuration.a;
        final String name = configuration.b;
        return new K0.h(context, name, _delegate);
    }

    @Override
    public final List j(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set l() {
        return new HashSet<>();
    }

    /**
     * Every DAO class maps to an empty list, so no DAO declares type converters.
     */
    @Override
    public final Map m() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RankDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ContinentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CountryLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CountryDetailsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MilitaryBinding.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ZoomImageBinding.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ColorDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TypedArrayHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the unlocked volatile read avoids locking once the DAO exists, and
     * the second check under the lock keeps two threads from each making one. The other getters
     * follow the same pattern.
     */
    @Override
    public ZoomImageBinding getColorDao() {
        if (_colorDao != null) {
            return _colorDao;
        } else {
            synchronized(this) {
                if(_colorDao == null) {
                    _colorDao = new ZoomImageBinding(this);
                }
                return _colorDao;
            }
        }
    }

    @Override
    public CountryLoader getBranchDao() {
        if (branchDao != null) {
            return branchDao;
        } else {
            synchronized(this) {
                if(branchDao == null) {
                    // The DAO is fully wired before it is published to the volatile field, so a
                    // thread taking the fast path never sees a half-built object.
                    final CountryLoader _dao = new CountryLoader();
                    _dao.database = this;
                    _dao.insertAdapter = new InsertAdapter(this, 7);
                    // The adapter is built but not stored; removing the line changes nothing the
                    // DAO can reach.
                    new DeleteOrUpdateAdapter(this, 7);
                    _dao.statement = new SharedStatement(this, 7);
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
                    _dao.database = this;
                    _dao.insertAdapter = new InsertAdapter(this, 4);
                    new DeleteOrUpdateAdapter(this, 4);
                    _dao.statement = new SharedStatement(this, 4);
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
    public CountryDetailsDao getRegionDao() {
        if (regionDao != null) {
            return regionDao;
        } else {
            synchronized(this) {
                if(regionDao == null) {
                    regionDao = new CountryDetailsDao(this);
                }
                return regionDao;
            }
        }
    }

    @Override
    public RankDao getPlanetDao() {
        if (planetDao != null) {
            return planetDao;
        } else {
            synchronized(this) {
                if(planetDao == null) {
                    planetDao = new RankDao(this, 0);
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

    /**
     * Clears every table inside one transaction, then checkpoints and compacts the file even when
     * a delete fails.
     */
    @Override
    public final void d() {
        // Runs before the connection is fetched, so a call in a disallowed state fails before any
        // delete.
        super.a();
        final c_2 _db = super.k().k();
        try {
            super.b();
            _db.g("DELETE FROM `table_planets`");
            _db.g("DELETE FROM `table_continents`");
            _db.g("DELETE FROM `table_regions`");
            _db.g("DELETE FROM `table_countries`");
            _db.g("DELETE FROM `table_country_details`");
            _db.g("DELETE FROM `table_branches`");
            _db.g("DELETE FROM `table_colors`");
            _db.g("DELETE FROM `table_ranks`");
            // Marks the transaction successful; without it the deletes are rolled back when n ends
            // it in the finally block.
            super.s();
        } finally {
            // Ends the transaction first, because the checkpoint and VACUUM cannot run while it is
            // still open.
            super.n();
            // A FULL checkpoint moves the log pages into the main file before it is compacted;
            // close releases the query's cursor.
            _db.q("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while h reports true, since SQLite refuses VACUUM inside an open
            // transaction.
            if (!_db.h()) {
                _db.g("VACUUM");
            }
        }
    }
}
