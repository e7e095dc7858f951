/*
 * Wraps a context in a ContextThemeWrapper for the materialThemeOverlay resolved from the given
 * attributes and default style, then re-applies the theme named by the view's own theme attributes
 * on top. The original context comes back unchanged when no overlay is set or the context already
 * carries that exact overlay. Both attribute arrays are filled once in the static block and read
 * by index, so their entry order matters.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.valviria.militaryranks.R;

public abstract class ThemeOverlayHelper
{
    /**
     * Index 0 is the preferred theme attribute and index 1 the fallback read in wrapContext;
     * reordering the array swaps which one wins.
     */
    public static final int[] themeAttrs;
    public static final int[] wrapperAttrs;
    
    static {
        wrapperAttrs = new int[] { R.attr.materialThemeOverlay };
        themeAttrs = new int[] { 16842752, R.attr.theme };
    }
    
    public static Context wrapContext(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeOverlayHelper.wrapperAttrs, defStyleAttr, defStyleRes);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Comparing the wrapper's theme id stops repeated calls from stacking a second wrapper
        // with the same overlay.
        final boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        final ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(context, resourceId);
        // Read from the original context and without a default style, so only the view's own theme
        // attributes apply here.
        final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, ThemeOverlayHelper.themeAttrs);
        final int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        final int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // Falls back to the second theme attribute when the first one is unset
        int overlayResId = resourceId2;
        if (resourceId2 == 0) {
            overlayResId = resourceId3;
        }
        if (overlayResId != 0) {
            // Applied after the overlay with force true, so the view's theme values override any
            // the overlay set.
            themeContextWrapper.getTheme().applyStyle(overlayResId, true);
        }
        return themeContextWrapper;
    }
}
