package app.valviria.militaryranks;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.valviria.militaryranks.data.RanksDatabase;
import app.valviria.militaryranks.view.MilitaryActivity;

import com.google.android.gms.measurement.AppMeasurementService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import playstore.LocalAssetPacks;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app: Robolectric creates the application and the launcher
 * activity as Android does, the main looper runs until the screen settles, then the toolbar title,
 * the bottom-navigation items and the texts on screen are printed and a PNG of the screen is
 * written to target/screenshot.png. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The store holds every region's pack before the app asks for one.
        LocalAssetPacks.installAll(RuntimeEnvironment.getApplication());
        MilitaryActivity activity = loaded();
        // The system property settleMillis overrides the 15 s default.
        settle(Long.getLong("settleMillis", 15000L));
        View root = activity.getWindow().getDecorView();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("toolbar: " + toolbar.getTitle());
        Menu items = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            System.out.println("bottom navigation: " + items.getItem(i).getTitle()
                    + (items.getItem(i).isChecked() ? " (selected)" : ""));
        }
        printTexts(root);
        // The decor view is measured and laid out at the bitmap's size, 1080 × 1920, before it is
        // drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** Starts the app and runs the main looper while the loading screen imports the data set, until it moves on. */
    public static MilitaryActivity loaded() throws Exception {
        // A fresh database: the process-wide instance of an earlier test points at that test's files.
        java.lang.reflect.Field instance = RanksDatabase.class.getDeclaredField("instance");
        // The field is private, so it can only be cleared through reflection.
        instance.setAccessible(true);
        instance.set(null, null);
        // As Android does on a phone with no network: the manifest's permissions granted, analytics'
        // local service bound when asked, no active network (so analytics keeps its events queued).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The explicit component lets the shadow return the service's binder for this intent.
        Intent measurement = new Intent("com.google.android.gms.measurement.START").setComponent(new ComponentName(app, AppMeasurementService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.getComponent(),
                Robolectric.setupService(AppMeasurementService.class).onBind(measurement));
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MilitaryActivity activity = Robolectric.buildActivity(MilitaryActivity.class).setup().get();
        // The wait is capped at 60 s of wall time. After that the activity is returned even if it
        // is still on the loading screen.
        long end = System.currentTimeMillis() + 60000L;
        while (System.currentTimeMillis() < end && activity.navController.getCurrentDestination().getId() == R.id.navigation_loading) {
            // Each round moves the looper's clock by 50 ms, then sleeps 20 ms of real time for
            // background work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity;
    }

    /**
     * Play Core keeps its component (made with the first context it saw) in a static field; each
     * test's application has its own folders, so a test that fetches packs starts it afresh.
     */
    public static void freshPlayCore() throws Exception {
        // If the library no longer has this class or field, forName or getDeclaredField throws and
        // the test fails at setup.
        java.lang.reflect.Field component = Class.forName("com.google.android.play.core.assetpacks.db").getDeclaredField("a");
        component.setAccessible(true);
        component.set(null, null);
    }

    /** Closes the process-wide database a test opened, so the next start makes a fresh one. */
    public static void closeDatabase() throws Exception {
        java.lang.reflect.Field field = RanksDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        RanksDatabase database = (RanksDatabase) field.get(null);
        // The field is null when no test opened a database.
        if (database != null) {
            database.close();
        }
        // The field is cleared after closing, so the next getInstance builds a new database.
        field.set(null, null);
    }

    /**
     * Runs the main looper and its clock, letting background work post back, until nothing changes
     * for a while.
     */
    public static void settle(long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        // Stops after 20 quiet rounds in a row, about 1 s of real time, or when maxMillis runs
        // out.
        while (System.currentTimeMillis() < end && quiet < 20) {
            // Busy is read before idling. A round that found queued work sets the quiet count back
            // to zero.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
