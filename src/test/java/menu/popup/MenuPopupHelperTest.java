/*
 * Shows a two-item menu through MenuPopupHelper, anchored to a view in a Robolectric activity,
 * then clicks the second item through the popup. The test expects a StandardMenuPopup whose list
 * holds both items. The click must run only that item's listener, the popup must dismiss, and the
 * helper must drop its reference.
 */
package menu.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import app.valviria.militaryranks.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuPopupHelperTest {
    @Test
    public void popupShowsMenuAndClickRunsItemThenDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.Theme_Materials);
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        // Runs queued main-looper work, so what setContentView scheduled has finished before the
        // popup is shown.
        Shadows.shadowOf(activity.getMainLooper()).idle();
        List<String> clicked = new ArrayList<>();
        MenuBuilder menu = new MenuBuilder(activity);
        menu.add("Share");
        // Only About has a listener, so the click record shows which item ran.
        menu.add("About").setOnMenuItemClickListener(item -> clicked.add("About"));
        MenuPopupHelper helper = new MenuPopupHelper(androidx.appcompat.R.attr.popupMenuStyle, 0, activity, anchor, menu, false);

        helper.showAt(10, 20, true, false);
        assertTrue(helper.isShowing());
        // A phone-sized screen gets the standard popup.
        assertTrue(helper.popup instanceof StandardMenuPopup);
        ListView list = helper.popup.getListView();
        assertEquals(2, list.getAdapter().getCount());

        // Kept before the click because the helper's popup field is null after dismissal, as the
        // last assertion checks.
        MenuPopup popup = helper.popup;
        // Position and id 1 select About, the second item added.
        popup.onItemClick(list, (View) null, 1, 1);
        assertEquals(List.of("About"), clicked);
        assertFalse(popup.isShowing());
        assertNull(helper.popup);
    }
}
