/*
 * Tests the branch page fragment inside a main activity that is already past its loading screen.
 * Rows go straight into the database as SQL, the view model's state LiveData get a made-up
 * country, and the fragment is added over the content view. waitFor then pumps the main looper
 * until the page has built its list. The first test checks the header, section and rank texts, the
 * colour card, a rank image read from a pack folder, and the zoom-and-share flow. The second
 * checks that an empty colour list leaves the card invisible and that pausing and resuming adds no
 * observers to the images state.
 */
package app.valviria.militaryranks.view.branch;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.BranchEntity;
import app.entity.BranchRanks;
import app.entity.CountryDetails;
import app.entity.CountryEntity;
import app.entity.CountryMilitary;
import app.valviria.militaryranks.R;
import app.valviria.militaryranks.StartApp;
import app.valviria.militaryranks.view.MilitaryActivity;

import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.CountryState;
import ui.RanksViewModel;
import ui2.ImagesState;
import ui2.ZoomImageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchFragmentTest {
    /**
     * start sets both fields, and open, sql and the observer count need them.
     */
    private MilitaryActivity activity;
    private RanksViewModel viewModel;

    /**
     * Up to 500 rounds of a 20 ms sleep and a main-looper idle, about 10 seconds, stopping early
     * once the condition holds. The final assert fails the test if it never did.
     */
    private void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the app and lets the loading screen import the data set before the test adds its rows. */
    private void start() throws Exception {
        activity = StartApp.loaded();
        // The activity's own provider returns its activity-scoped instance, whose database and
        // state LiveData the test then writes to.
        viewModel = new ViewModelProvider(activity).get(RanksViewModel.class);
    }

    /** Opens the page once its rows are in the database. */
    private BranchFragment open(String branchCode, String colorsName) {
        // The four section names and the figures 1200 and 300 come from here. The page later shows
        // only the sections that have ranks.
        viewModel.errorState.setValue(new CountryState(new CountryDetails(1, "XX", "Xland", "Xlandia", "", "", "", "", "", "", "",
                "Ofitseri", "Praporshchiki", "Serzhanti", "Soldati", "1200", "300", "", "", "", "", "")));
        // xland/army matches the pack folder the first test writes the rank image into. colorsName
        // becomes the colour card title, for example Tsveta.
        BranchEntity branch = new BranchEntity(1, "XX", branchCode, "xland/army", "land", "Armiya", "Army", "1200", "300", colorsName);
        ArrayList branches = new ArrayList();
        branches.add(new BranchRanks(branch, new ArrayList()));
        // The single branch has no ranks here; the page reads its ranks from the table rows
        // inserted by rank().
        viewModel.messageState.setValue(new CountryMilitary(new CountryEntity(1, "EU", "XX", "Xland"), branches));
        viewModel.searchState.setValue(new ImagesState("", true));
        BranchFragment fragment = new BranchFragment();
        Bundle args = new Bundle();
        // Branch number 0 selects the only entry of the list set above. pack_test must match the
        // pack folder written in the first test.
        args.putInt("fragment branch number", 0);
        args.putString("package name for region", "pack_test");
        args.putString("country selected id", "XX");
        args.putString("a branch code", branchCode);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its binding exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The files folder of Play Core's process-wide pack storage, which keeps the context it was first given. */
    private static File packFilesDir() throws IllegalAccessException {
        // This walks the manager's fields one level deep and returns the files folder of the first
        // Context found, which can differ from the current application's.
        Object manager = AssetPackManagerFactory.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        for (Field field : manager.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object part = field.get(manager);
            for (Field inner : part == null ? new Field[0] : part.getClass().getDeclaredFields()) {
                if (Context.class.isAssignableFrom(inner.getType())) {
                    inner.setAccessible(true);
                    return ((Context) inner.get(part)).getFilesDir();
                }
            }
        }
        // This is reached when no non-null field of the manager holds a Context field.
        throw new AssertionError("no pack storage");
    }

    private void sql(String statement) {
        // Raw SQL skips the DAOs, so the test sets every column directly.
        viewModel.database.getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    private void rank(String branch, String nato, int order, String shoulder) {
        // The native and English names are the NATO code prefixed with N or E, so OF-1 gives
        // EOF-1, the English name the assertions read. Only the shoulder insignia can be set.
        sql("INSERT INTO table_ranks (country_code, branch_code, type, name_native, name_en, nato_rank, `order`, insignia_head, insignia_lapel, insignia_shoulder, insignia_sleeve, insignia_cuff)"
                + " VALUES ('XX', '" + branch + "', 't', 'N" + nato + "', 'E" + nato + "', '" + nato + "', " + order + ", '', '', '" + shoulder + "', '', '')");
    }

    /**
     * Only children the RecyclerView has laid out count, so the list must be measured and laid out
     * first.
     */
    private List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void branchPageShowsHeaderSectionsColoursAndInsignia() throws Exception {
        // An installed pack, where Play Core keeps it: assetpacks/<pack>/<app version>/<pack version>/assets.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The folder path includes the app's version code, so it is read here for the path to
        // match.
        long appVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        File folder = new File(packFilesDir(), "assetpacks/pack_test/" + appVersion + "/1/assets/xland/army");
        folder.mkdirs();
        // A 4 by 4 PNG is enough for the rank image to decode and be shown.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "of1.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        start();
        // One colour row for XX army, so the colour list later has exactly one item.
        sql("INSERT INTO table_colors (country_code, branch_code, color_order, native, name_english, color_hex_one, color_hex_two, color_name_native, color_name_english)"
                + " VALUES ('XX', 'army', 1, 'Flag', 'Flag', '#FF0000', '', 'Krasniy', 'Red')");
        rank("army", "OR-1", 1, "");
        rank("army", "OR-6", 2, "");
        // Only OF-1 gets a shoulder image, and of1.png is the file written above.
        rank("army", "OF-1", 3, "of1.png");
        BranchFragment fragment = open("army", "Tsveta");
        RecyclerView grades = (RecyclerView) fragment.binding.gradesList;
        // 7 entries are 1 header, 3 sections and 3 ranks. The colour card must also have turned
        // visible.
        waitFor(() -> fragment.branches.size() == 7 && fragment.binding.colorsCard.getVisibility() == View.VISIBLE);
        // An explicit 1080 by 4000 measure and layout makes the list create children for all seven
        // entries, which texts needs.
        grades.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grades.layout(0, 0, 1080, 4000);

        assertEquals("[Armiya]", texts(grades, R.id.text_branch_native).toString());
        // 1,500 is 1200 plus 300, the two figures given in open.
        assertEquals("[Strength: 1,500]", texts(grades, R.id.text_branch_strength).toString());
        assertEquals("[Ofitseri, Serzhanti, Soldati]", texts(grades, R.id.text_section_native).toString());
        assertEquals("[Officers, Non-commissioned officers, Personnel]", texts(grades, R.id.text_section_english).toString());
        // Ranks appear from highest order down: OF-1 (order 3), OR-6 (2), OR-1 (1).
        assertEquals("[EOF-1, EOR-6, EOR-1]", texts(grades, R.id.text_rank_english).toString());
        assertEquals("Tsveta", ((TextView) fragment.binding.colorsTitle).getText().toString());
        assertEquals(1, ((RecyclerView) fragment.binding.colorsList).getAdapter().getItemCount());

        // Child 0 is the header, child 1 the Ofitseri section, child 2 the EOF-1 rank with its one
        // image.
        RecyclerView images = grades.getChildAt(2).findViewById(R.id.list_rank_images);
        assertEquals(1, images.getAdapter().getItemCount());

        // A tap opens the image in the zoom dialog; share saves it to MediaStore and opens a chooser.
        images.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its tag in the fragment's child manager. Its content
        // description is the rank's English name.
        ZoomImageFragment zoom = (ZoomImageFragment) fragment.getChildFragmentManager().findFragmentByTag("zoom");
        assertEquals("EOF-1", ((View) zoom.binding.zoomView).getContentDescription());
        assertTrue(((android.widget.ImageView) zoom.binding.zoomView).getDrawable() != null);
        ((View) zoom.binding.shareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing records one insert into external images, named after the rank plus .png.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("EOF-1.png", saved.getAsString("_display_name"));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a PNG send intent that carries a stream URI.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void emptyColoursHideTheCardAndResumesKeepOneImagesObserver() throws Exception {
        start();
        // One navy rank gives 3 entries: header, one section and one rank.
        rank("navy", "OR-1", 1, "");
        BranchFragment fragment = open("navy", "");
        waitFor(() -> fragment.branches.size() == 3);
        // The colours arrive apart from the grades: the card leaves GONE once they are loaded.
        waitFor(() -> fragment.binding.colorsCard.getVisibility() != View.GONE);
        // With no colour rows, the card ends INVISIBLE rather than VISIBLE.
        assertEquals(View.INVISIBLE, fragment.binding.colorsCard.getVisibility());

        // Leaving the page and coming back, twice, leaves the images state with as many observers.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        int before = ((SafeIterableMap) observers.get(viewModel.searchState)).size();
        for (int i = 0; i < 2; i++) {
            // Capping at STARTED pauses the fragment and raising to RESUMED resumes it. Two rounds
            // show that a resume adds no observer.
            activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
            activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        }
        assertEquals(before, ((SafeIterableMap) observers.get(viewModel.searchState)).size());
    }
}
