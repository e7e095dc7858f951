/*
 * A navigation listener that switches the activity's toolbar and bottom navigation together
 * whenever the destination changes. The destination navigation_show makes both GONE, and any other
 * destination makes both VISIBLE. The binding is read again before each view is updated and must
 * be set before the first destination change, or UninitializedPropertyAccessException is thrown.
 * The arguments Bundle is neither checked nor used, so it may be null.
 */
package ui;

import androidx.appcompat.widget.Toolbar;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.MilitaryActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ranks.query.MilitaryBinding;

public final class ToolbarVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MilitaryActivity activity;

    public ToolbarVisibilityListener(MilitaryActivity militaryActivity) {
        this.activity = militaryActivity;
    }

    // Hides the toolbar and bottom navigation on the show screen, shows them elsewhere.
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        // The value 8 is View.GONE, which removes the view from layout instead of only hiding it.
        int gone = 8;
        MilitaryActivity militaryActivity = this.activity;
        // A listener built with a null activity fails here, under the name this$0, on the first
        // callback.
        Intrinsics.checkNotNullParameter(militaryActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (destination.getId() == R.id.navigation_show) {
        	MilitaryBinding binding = militaryActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Toolbar) binding.toolbar).setVisibility(gone);
            // The binding is read again, so the second view uses the current binding.
            militaryActivity = this.activity;
            binding = militaryActivity.binding;
            if (binding == null) {
	            Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BottomNavigationView) binding.bottomNavigation).setVisibility(gone);
        } else {
            MilitaryBinding militaryBinding = militaryActivity.binding;
            if (militaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Toolbar) militaryBinding.toolbar).setVisibility(0);
            militaryActivity = this.activity;
            militaryBinding = militaryActivity.binding;
            if (militaryBinding == null) {
    	        Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        	} else {
				((BottomNavigationView) militaryBinding.bottomNavigation).setVisibility(0);
			}
        }
    }
}
