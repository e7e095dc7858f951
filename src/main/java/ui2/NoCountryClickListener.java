/*
 * Click handler for the no-country screen that navigates according to actionType. Value 0 goes to
 * country selection, and any other value goes to settings. Both branches first check that the
 * current destination is navigation_no_country, so a tap arriving after the screen has already
 * changed is ignored instead of requesting that action from another destination.
 */
package ui2;

import app.valviria.militaryranks.R;

import android.view.View;

import app.valviria.militaryranks.view.country.NoCountrySelectedFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class NoCountryClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the select-country action. Every other value, not just 1, selects the settings
     * action.
     */
    public final int actionType;
    public final NoCountrySelectedFragment fragment;

    public NoCountryClickListener(NoCountrySelectedFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoCountrySelectedFragment fragment;

        fragment = this.fragment;
        // Navigates only while the no-country screen is the current destination
        switch (actionType) {
            case 0:
                // A null current destination, as when no graph is set, skips navigation just as a
                // different destination does.
                NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.navigation_no_country) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_no_country_to_select, null);
                }
                break;
            default:
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.navigation_no_country) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_no_country_to_settings, null);
                }
                break;
        }
    }
}
