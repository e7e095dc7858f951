package app.dialog;

import D3.a_2;

import alert.DialogParams;
import alert.ModalDialog;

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

import androidx.fragment.app.L;

import app.theme.ThemeOverlayHelper;

import builders.DialogBuilder;

import compat.ContextHelper;

import java.util.WeakHashMap;

import shape.BranchDao;
import shape.ContinentDao;

import styles.ShapeAttrs;

import u3.m_2;

import views.ViewElevation;
import views.ViewHelper;

import wrappers.ThemeContextWrapper;

/**
 * Dialog builder whose window background is a filled BranchDao, inset by theme dimensions and
 * rounded on API 28 and above.
 */
public final class RoundedDialog extends DialogBuilder {
    public final Rect insets;
    public final BranchDao background;

    public RoundedDialog(Context context) {
        // Both helpers read the same attribute. If it is missing, the theme id is 0 and no extra
        // wrapper is added.
        super(resolveContext(context), resolveThemeId(context));
        Context themedContext = ((DialogParams) this.params).context;
        Resources.Theme theme = themedContext.getTheme();
        int[] attrs = ShapeAttrs.attrs;
        int[] noAttrs = new int[0];
        m_2.a(themedContext, null, 2130903086, 2131951980);
        m_2.b(themedContext, null, attrs, 2130903086, 2131951980, noAttrs);
        TypedArray styledAttributes = themedContext.obtainStyledAttributes(null, attrs, 2130903086, 2131951980);
        // Rect takes left, top, right, bottom from attribute indexes 2, 3, 1, 0. Each falls back
        // to a dimension resource.
        Rect rect = new Rect(styledAttributes.getDimensionPixelSize(2, themedContext.getResources().getDimensionPixelSize(2131100257)), styledAttributes.getDimensionPixelSize(3, themedContext.getResources().getDimensionPixelSize(2131100258)), styledAttributes.getDimensionPixelSize(1, themedContext.getResources().getDimensionPixelSize(2131100256)), styledAttributes.getDimensionPixelSize(0, themedContext.getResources().getDimensionPixelSize(2131100255)));
        styledAttributes.recycle();
        // Mirror the horizontal insets for right-to-left layouts.
        if (themedContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // For example, left 16 and right 24 become left 24 and right 16.
            rect = new Rect(rect.right, rect.top, rect.left, rect.bottom);
        }
        this.insets = rect;
        TypedValue colorValue = L.A(2130903337, themedContext, RoundedDialog.class.getCanonicalName());
        // A resource reference is resolved to a colour; otherwise the raw data is the colour
        // itself.
        int color = colorValue.resourceId != 0 ? ContextHelper.getColor(themedContext, colorValue.resourceId) : colorValue.data;
        TypedArray styledAttributes2 = themedContext.obtainStyledAttributes(null, attrs, 2130903086, 2131951980);
        // Attribute index 4 overrides the colour when present.
        color = styledAttributes2.getColor(4, color);
        styledAttributes2.recycle();
        BranchDao branchDao = new BranchDao(themedContext, null, 2130903086, 2131951980);
        branchDao.initOverlay(themedContext);
        branchDao.setFill(ColorStateList.valueOf(color));
        // dialogCornerRadius exists only from API 28. Older versions keep BranchDao's default
        // shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((DialogParams) this.params).context.getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION. Any other type or a negative radius leaves the
            // shape unchanged.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                // All four corners get the same radius.
                ContinentDao shapeBuilder = branchDao.state.shapeModel.toBuilder();
                shapeBuilder.topLeftCorner = new a_2(dimension);
                shapeBuilder.topRightCorner = new a_2(dimension);
                shapeBuilder.bottomRightCorner = new a_2(dimension);
                shapeBuilder.bottomLeftCorner = new a_2(dimension);
                branchDao.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        this.background = branchDao;
    }

    @Override
    public final ModalDialog create() {
        ModalDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        BranchDao branchDao = this.background;
        if (branchDao instanceof BranchDao) {
            WeakHashMap weakHashMap = ViewHelper.cache;
            // Copies the decor view's elevation onto the background.
            branchDao.setElevationLevel(ViewElevation.getElevation(decorView));
        }
        // The inset keeps the fill inside the margins. The same rect is passed to the touch
        // listener below, so both use identical bounds.
        window.setBackgroundDrawable(new InsetDrawable(branchDao, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new DismissOnTouchListener(dialog, this.insets));
        return dialog;
    }

    /**
     * Wraps context with the overlay for the fixed attribute and style pair, then with the
     * looked-up theme id when it is nonzero.
     */
    private static Context resolveContext(Context context) {
        TypedValue value = L.y(context, 2130903788);
        int i = value == null ? 0 : value.data;
        Context wrapped = ThemeOverlayHelper.wrapContext(context, null, 2130903086, 2131951980);
        return i != 0 ? new ThemeContextWrapper(wrapped, i) : wrapped;
    }

    /**
     * Returns 0 when the attribute does not resolve, which matches resolveContext's fallback.
     */
    private static int resolveThemeId(Context context) {
        TypedValue value = L.y(context, 2130903788);
        if (value == null) {
            return 0;
        }
        return value.data;
    }
}
