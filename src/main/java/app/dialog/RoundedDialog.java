/*
 * Builds AlertDialogs whose window background is a MaterialShapeDrawable filled with the surface
 * colour or the style's background tint, wrapped in an InsetDrawable. The constructor resolves the
 * insets, the colour and, from API 28, the corner radius once, reading them through a context
 * wrapped with the material alert dialog theme. create() then applies them to each dialog it
 * builds: it sets the drawable's elevation from the decor view and installs an
 * InsetDialogOnTouchListener with the same insets. Every dialog created from one builder shares
 * one drawable and one Rect.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import app.theme.ThemeOverlayHelper;
import app.valviria.militaryranks.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Dialog builder whose window background is a filled MaterialShapeDrawable, inset by theme dimensions and
 * rounded on API 28 and above.
 */
public final class RoundedDialog extends AlertDialog.Builder {
    /**
     * Pixel insets in left, top, right, bottom order after RTL mirroring; create() hands this same
     * Rect to the InsetDrawable and to the touch listener, so both use matching bounds.
     */
    public final Rect insets;
    /**
     * The single drawable reused by every create() call; each call overwrites its elevation.
     */
    public final MaterialShapeDrawable background;

    public RoundedDialog(Context context) {
        // Both helpers read materialAlertDialogTheme from the caller's context; a theme without it
        // yields 0 here and no extra ContextThemeWrapper.
        super(resolveContext(context), resolveThemeId(context));
        Context themedContext = getContext();
        Resources.Theme theme = themedContext.getTheme();
        int[] attrs = R.styleable.RoundedDialog;
        int[] noAttrs = new int[0];
        // ThemeEnforcement verifies the theme first, then reads from alertDialogStyle, with
        // MaterialAlertDialog_MaterialComponents as the fallback default style.
        TypedArray styledAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, noAttrs);
        // Rect takes left, top, right, bottom from the start, top, end and bottom insets. Each falls
        // back to a dimension resource.
        Rect rect = new Rect(styledAttributes.getDimensionPixelSize(R.styleable.RoundedDialog_backgroundInsetStart, themedContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start)), styledAttributes.getDimensionPixelSize(R.styleable.RoundedDialog_backgroundInsetTop, themedContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top)), styledAttributes.getDimensionPixelSize(R.styleable.RoundedDialog_backgroundInsetEnd, themedContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end)), styledAttributes.getDimensionPixelSize(R.styleable.RoundedDialog_backgroundInsetBottom, themedContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom)));
        styledAttributes.recycle();
        // Mirror the horizontal insets for right-to-left layouts.
        if (themedContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // Example: start 24 and end 8 give left 24 and right 8; in RTL they become left 8 and
            // right 24.
            rect = new Rect(rect.right, rect.top, rect.left, rect.bottom);
        }
        this.insets = rect;
        // MaterialColors.getColor throws, naming this class, if the theme cannot resolve
        // colorSurface.
        int color = MaterialColors.getColor(themedContext, R.attr.colorSurface, RoundedDialog.class.getCanonicalName());
        // A second read of the same attributes, without theme enforcement, only for the tint.
        TypedArray styledAttributes2 = themedContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The background tint overrides the colour when present.
        color = styledAttributes2.getColor(R.styleable.RoundedDialog_backgroundTint, color);
        styledAttributes2.recycle();
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(themedContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Enables the elevation overlay, so the elevation set in create() can shift the fill
        // colour.
        shapeDrawable.initializeElevationOverlay(themedContext);
        shapeDrawable.setFillColor(ColorStateList.valueOf(color));
        // dialogCornerRadius exists only from API 28. Older versions keep the drawable's default
        // shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            // Computed before the type check and discarded unless the value is a dimension; for
            // example, 28dp at density 2.0 gives 56.0 pixels.
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION; an unresolved attribute or a negative radius
            // keeps the default corners.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                // Only the corner sizes change; the other settings of the current shape model
                // carry over.
                ShapeAppearanceModel.Builder shapeBuilder = shapeDrawable.getShapeAppearanceModel().toBuilder();
                shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
                shapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
                shapeDrawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        this.background = shapeDrawable;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable shapeDrawable = this.background;
        if (shapeDrawable instanceof MaterialShapeDrawable) {
            // Copies the decor view's elevation onto the drawable before it becomes the window
            // background.
            shapeDrawable.setElevation(ViewCompat.getElevation(decorView));
        }
        window.setBackgroundDrawable(new InsetDrawable(shapeDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, this.insets));
        return dialog;
    }

    private static Context resolveContext(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        int i = value == null ? 0 : value.data;
        Context wrapped = ThemeOverlayHelper.wrapContext(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // With no dialog theme set, the overlay-wrapped context is returned as is; otherwise the
        // dialog theme is layered on top of it.
        return i != 0 ? new ContextThemeWrapper(wrapped, i) : wrapped;
    }

    private static int resolveThemeId(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        if (value == null) {
            return 0;
        }
        return value.data;
    }
}
