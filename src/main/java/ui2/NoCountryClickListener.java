package ui2;

import android.view.View;

import app.valviria.militaryranks.view.country.NoCountrySelectedFragment;

import navigation.NavDestination;

/**
 * One listener class serves two buttons, told apart by actionType.
 */
public final class NoCountryClickListener implements android.view.View.OnClickListener {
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
                // The destination check avoids navigating twice when taps arrive after the screen
                // has already moved on.
                NavDestination currentDestination = R2.b_2.k(fragment).getCurrentDestination();
                if (currentDestination != null && currentDestination.id == 2131231133) {
                    R2.b_2.k(fragment).navigate(2131230792, null);
                }
                break;
            // Any actionType other than 0 takes this branch.
            default:
                NavDestination destination = R2.b_2.k(fragment).getCurrentDestination();
                if (destination != null && destination.id == 2131231133) {
                    R2.b_2.k(fragment).navigate(2131230793, null);
                }
                break;
        }
    }
}
