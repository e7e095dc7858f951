/*
 * Walks through the settings screen on a fresh activity in one test. It opens the screen from the
 * bottom bar, checks the About tab's title, version text and links, then the donation and refresh
 * toolbar actions. Robolectric records each activity the app starts, so each link's intent is read
 * back right after its click, in click order. Refresh is checked by adding a marker planet row,
 * then waiting for navigation back to the graph's start destination and finding the row gone.
 */
package app.valviria.militaryranks.view.settings;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.MilitaryActivity;

import billing.DonationBilling;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.RanksViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsTabsAboutLinksAndToolbarActions() throws Exception {
        MilitaryActivity activity = Robolectric.buildActivity(MilitaryActivity.class).setup().get();
        BottomNavigationView bottomBar = activity.findViewById(R.id.bottom_navigation);
        // Selecting the bottom item navigates, and the idle pass lets the fragment transaction
        // run.
        bottomBar.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tabs_settings);
        // The packs screen is the first page, About the second.
        assertEquals(2, tabs.getTabCount());
        assertEquals("About", tabs.getTabAt(1).getText().toString());
        // The tab is selected and the looper idled so the About page is shown before its views are
        // read.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Military Ranks", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TextView version = activity.findViewById(R.id.text_about_version);
        assertEquals("Version: v1.2.0.17, build 0071", version.getText().toString());

        activity.findViewById(R.id.text_about_rate).performClick();
        // Each call takes the oldest recorded intent, so reading right after every click pairs
        // each intent with its link.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=app.valviria.militaryranks", rate.getDataString());
        activity.findViewById(R.id.text_about_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent as an extra; only the end of its text is checked.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=app.valviria.militaryranks"));
        activity.findViewById(R.id.text_about_feedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The data is the bare mailto scheme.
        assertEquals("mailto:", feedback.getDataString());

        // Donation asks billing for a purchase; the stand-in answers unpaid, so the item stays.
        activity.getViewModel().donationVisibleState.setValue(true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The menu action runs directly, without showing the menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_donation, 0);
        assertEquals("donation", DonationBilling.lastProduct);
        assertEquals(Boolean.TRUE, activity.getViewModel().donationVisibleState.getValue());

        // Refresh empties the database and starts again from the graph's first screen (loading).
        RanksViewModel ranks = new ViewModelProvider(activity).get(RanksViewModel.class);
        // The marker row is written with raw SQL; if refresh empties the table, the row is gone.
        ranks.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO table_planets (planet_code, name) VALUES ('ZZ', 'Sentinel')");
        toolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0);
        int start = activity.navController.getGraph().getStartDestination();
        // At most 100 rounds of 20 ms while the refresh work runs; the assertion after the loop
        // reports a timeout.
        for (int i = 0; i < 100 && activity.navController.getCurrentDestination().getId() != start; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(start, activity.navController.getCurrentDestination().getId());
        // Counts only the marker row, so rows imported again by the loading screen do not affect
        // the result.
        try (Cursor cursor = ranks.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM table_planets WHERE planet_code = 'ZZ'")) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }
}
