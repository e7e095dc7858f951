/*
 * Robolectric test that RoundedDialog, used as an AlertDialog builder, sets the dialog window's
 * background to an InsetDrawable wrapping the builder's own background. The background is inset at
 * left and top by the Material alert dialog dimensions, and its corner radius is positive and
 * equal on two opposite corners.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import app.valviria.militaryranks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundedDialogTest {
    @Test
    public void builderMakesDialogWithRoundedInsetBackground() {
        // Wrapping the plain test Application in the app theme makes the theme's attributes and
        // dimensions resolvable for the builder.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Materials);
        RoundedDialog builder = new RoundedDialog(context);
        AlertDialog dialog = builder.setTitle("Ranks").setMessage("Load them?").create();

        Drawable background = dialog.getWindow().getDecorView().getBackground();
        assertTrue(background instanceof InsetDrawable);
        // It is the same instance, so the builder's background is wrapped, not copied.
        assertSame(builder.background, ((InsetDrawable) background).getDrawable());
        Rect padding = new Rect();
        background.getPadding(padding);
        int start = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        int top = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        // Right and bottom come from the builder's own insets, so only left and top are pinned to
        // the dimension resources.
        assertEquals(new Rect(start, top, builder.insets.right, builder.insets.bottom), padding);
        assertEquals(start, builder.insets.left);
        // Rounded by the theme's dialog corner radius, the same on every corner.
        float radius = builder.background.getTopLeftCornerResolvedSize();
        assertTrue(radius > 0);
        // Top-left and bottom-right are sampled as opposite corners and compared within 0.001.
        assertEquals(radius, builder.background.getBottomRightCornerResolvedSize(), 0.001f);
    }
}
