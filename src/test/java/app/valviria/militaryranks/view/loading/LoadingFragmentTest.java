/*
 * Runs the real activity from its loading screen and checks the imported row counts, the progress
 * lines shown while importing, and what a later start keeps or imports again. The settle helper
 * pumps the main looper and records each progress line until the activity leaves the loading
 * destination. The count helpers then query the database directly. The second start in the first
 * test reuses the same database the first start filled. A separate test builds a zip with one
 * short branches.csv row and feeds it to one startup step through a context whose assets come from
 * that zip.
 */
package app.valviria.militaryranks.view.loading;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentNavigator;

import app.countries.StartupStepHandler;
import app.valviria.militaryranks.R;
import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.MilitaryActivity;
import app.valviria.militaryranks.view.country.NoCountrySelectedFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.CoroutineScopeKt;

import loading.LoadingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The loading screen imports the data set stage by stage and moves on. The select screen's
 * fragment is swapped for a plain one so the test does not depend on that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingFragmentTest {
    /**
     * Six progress lines against the eight tables counted below; the expected text lists only
     * these six.
     */
    private static final int[] LINES = {R.id.tv_loading_planets, R.id.tv_loading_continents, R.id.tv_loading_regions,
            R.id.tv_loading_countries, R.id.tv_loading_branches, R.id.tv_loading_ranks};
    private static final String[] TABLES = {"table_planets", "table_continents", "table_regions", "table_countries",
            "table_country_details", "table_branches", "table_colors", "table_ranks"};
    /**
     * Matched to TABLES by index: the last entry pairs table_ranks with 4180 rows.
     */
    private static final int[] TOTALS = {1, 6, 28, 78, 78, 210, 5, 4180};

    @Test
    public void freshStartImportsEveryTableShowsTheTotalsAndMovesOn() throws Exception {
        MilitaryActivity activity = start();
        assertEquals(R.id.navigation_loading, activity.navController.getCurrentDestination().getId());
        Map<Integer, String> lines = settle(activity);
        assertEquals(R.id.navigation_select, activity.navController.getCurrentDestination().getId());
        for (int i = 0; i < TABLES.length; i++) {
            // The table's name is the assertion message, so a failing count names its table.
            assertEquals(TABLES[i], TOTALS[i], count(activity, "SELECT COUNT(*) FROM " + TABLES[i]));
        }
        // The map keeps the LINES order in which lines were first seen, and the rank totals are
        // shown with a thousands separator.
        assertEquals("[Planets: 1 of 1, Continents: 6 of 6, Regions: 28 of 28, Countries: 78 of 78, "
                + "Branches: 210 of 210, Ranks: 4,180 of 4,180]", lines.values().toString());

        // Next start: the matching stages keep their rows; the ranks, a few short, are imported again.
        int continentIds = count(activity, "SELECT SUM(id) FROM table_continents");
        // Three fewer rows leaves 4177 ranks, which no longer matches 4180, so that stage must run
        // again.
        db(activity).execSQL("DELETE FROM table_ranks WHERE id <= 3");
        activity.finish();
        MilitaryActivity next = start();
        settle(next);
        assertEquals(R.id.navigation_select, next.navController.getCurrentDestination().getId());
        assertEquals(continentIds, count(next, "SELECT SUM(id) FROM table_continents"));
        assertEquals(4180, count(next, "SELECT COUNT(*) FROM table_ranks"));
        // Every rank row now has an id above 4180, so the whole table was inserted again rather
        // than only the three missing rows.
        assertEquals(4180, count(next, "SELECT COUNT(*) FROM table_ranks WHERE id > 4180"));
    }

    @Test
    public void branchRowWithoutTheOptionalColumnsIsRead() throws Exception {
        // A branches.csv whose one row has the five required columns only.
        File apk = File.createTempFile("assets", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/branches.csv"));
            out.write("XX,army,land,Armiya,Army\n".getBytes(StandardCharsets.UTF_8));
        }
        // An AssetManager is built and pointed at the zip by reflection, and the wrapped context
        // below hands it out as its assets.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        LoadingHolder holder = new LoadingHolder(context, null, null);
        // There is no assertion: the test passes as long as reading the short row throws nothing.
        new StartupStepHandler(3, holder).invoke(null);
        // Only the read is under test: the insert it launches is cancelled before it runs.
        CoroutineScopeKt.cancel(holder.scope, null);
    }

    private static MilitaryActivity start() {
        MilitaryActivity activity = Robolectric.buildActivity(MilitaryActivity.class).setup().get();
        ((FragmentNavigator.Destination) activity.navController.getGraph().findNode(R.id.navigation_select))
                .setClassName(NoCountrySelectedFragment.class.getName());
        return activity;
    }

    /** Runs the main looper while the stages work, noting the progress lines, until the app moves on. */
    private static Map<Integer, String> settle(MilitaryActivity activity) throws InterruptedException {
        Map<Integer, String> lines = new LinkedHashMap<>();
        // Real time is capped at 60 s; callers check the destination afterwards, so a timeout
        // shows as a failed assertion.
        long end = System.currentTimeMillis() + 60000L;
        while (System.currentTimeMillis() < end && activity.navController.getCurrentDestination().getId() == R.id.navigation_loading) {
            for (int id : LINES) {
                TextView line = activity.findViewById(id);
                // A line may not be in the layout yet on an early pass, so a missing view is
                // skipped.
                if (line != null) {
                    lines.put(id, line.getText().toString());
                }
            }
            // Looper time moves 50 ms, then the thread sleeps 20 ms so the import work off the
            // main thread can progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return lines;
    }

    private static androidx.sqlite.db.SupportSQLiteDatabase db(MilitaryActivity activity) {
        return RanksDatabase.Companion.getInstance(activity).getOpenHelper().getWritableDatabase();
    }

    private static int count(MilitaryActivity activity, String sql) {
        try (Cursor cursor = db(activity).query(sql)) {
            cursor.moveToFirst();
            // Reads the first column of the first row as an int, which fits both COUNT and SUM
            // queries.
            return cursor.getInt(0);
        }
    }
}
