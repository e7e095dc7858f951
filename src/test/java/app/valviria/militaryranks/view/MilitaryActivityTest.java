/*
 * Starts the main activity under Robolectric, then pauses and resumes it. It checks the shell that
 * results: a toolbar whose menu holds exactly refresh and donation, a three-item bottom bar, a
 * NavHostFragment in the nav host container, and a current navigation destination.
 */
package app.valviria.militaryranks.view;

import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import app.valviria.militaryranks.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MilitaryActivityTest {

    @Test
    public void shellStartsWithToolbarBottomBarAndNavHost() {
        // Leaving the app and coming back resumes it a second time.
        MilitaryActivity activity = Robolectric.buildActivity(MilitaryActivity.class).setup().pause().resume().get();
        // Idling runs whatever setup and resume posted to the main looper before any view is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        BottomNavigationView bottomBar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(3, bottomBar.getMenu().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NavHostFragment);
        assertNotNull(activity.navController.getCurrentDestination());

        Menu menu = toolbar.getMenu();
        assertNotNull(menu.findItem(R.id.action_refresh));
        assertNotNull(menu.findItem(R.id.action_donation));
        assertEquals(2, menu.size());
    }
}
