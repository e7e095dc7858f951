/*
 * Declares one abstract getter per DAO, which Room implements, and a final accessor under the name
 * the app uses for each one. Several accessors return a getter of a different name: regionDao
 * returns getBranchDao, countryDao returns getRegionDao, orderedBranchDao returns getCountryDao,
 * branchDao returns getColorDao, and orderedRankDao returns getCountryDetailDao. The Companion
 * lazily builds a single instance with double-checked locking over the volatile field.
 */
package app.valviria.militaryranks.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ranks.query.BranchDao;
import app.ranks.query.ColorDao;
import app.ranks.query.ContinentDao;
import app.ranks.query.RankDataLoader;
import app.ranks.query.CountryLoader;
import app.ranks.query.MilitaryBinding;
import app.ranks.query.PlanetDao;
import app.ranks.query.TypedArrayHolder;

/**
 * The ranks database (schema version 5, identity hash in TypedHolder.createTables); Room builds
 * RanksDatabase_Impl for it. Each DAO has the getter the Impl overrides and the name the view model
 * calls it by.
 */
public abstract class RanksDatabase extends RoomDatabase {
    /**
     * Gives static access as Companion.getInstance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Volatile so a thread that sees the field set also sees the fully built database.
     */
    private static volatile RanksDatabase instance;

    /** Branches. */
    public abstract BranchDao getColorDao();

    /** Regions. */
    public abstract CountryLoader getBranchDao();

    /** Country details. */
    public abstract MilitaryBinding getCountryDao();

    public abstract ContinentDao getContinentDao();

    /** Countries. */
    public abstract RankDataLoader getRegionDao();

    public abstract PlanetDao getPlanetDao();

    /** Ranks. */
    public abstract TypedArrayHolder getRankDao();

    /** Colours. */
    public abstract ColorDao getCountryDetailDao();

    public final PlanetDao planetDao() {
        return getPlanetDao();
    }

    public final ContinentDao continentDao() {
        return getContinentDao();
    }

    public final CountryLoader regionDao() {
        return getBranchDao();
    }

    public final RankDataLoader countryDao() {
        return getRegionDao();
    }

    public final MilitaryBinding orderedBranchDao() {
        return getCountryDao();
    }

    public final BranchDao branchDao() {
        return getColorDao();
    }

    public final ColorDao orderedRankDao() {
        return getCountryDetailDao();
    }

    public final TypedArrayHolder rankDao() {
        return getRankDao();
    }

    /** Empties every table. */
    public final void resetData() {
        // Room's clearAllTables refuses to run on the main thread, so callers must invoke this off
        // it, as the toolbar's refresh action does on the IO dispatcher.
        clearAllTables();
    }

    public static final class Companion {
        private Companion() {}

        /** The one database of the process, built on first use. */
        public RanksDatabase getInstance(Context context) {
            // Reads the volatile field once, so the fast path costs a single read once the
            // database exists.
            RanksDatabase database = instance;
            if (database == null) {
                // Locks on the Companion, so two first callers cannot both build a database.
                synchronized (this) {
                    // Reads the field again under the lock, because another thread may have built
                    // the database while this one waited.
                    database = instance;
                    if (database == null) {
                        // Uses the application context, so the database never holds on to the
                        // activity or view it was first asked from.
                        database = Room.databaseBuilder(context.getApplicationContext(), RanksDatabase.class, "ranks_database").build();
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}
