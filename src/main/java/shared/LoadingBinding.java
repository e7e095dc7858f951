/*
 * Holds the loading layout's root view and six TextViews, one progress line for each imported
 * table, so that loading code can reach each line through a field. The constructor only stores the
 * references it is given and does not check for null.
 */
package shared;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the loading layout: its root and the six progress lines. */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final TextView tvLoadingBranches;
    public final TextView tvLoadingContinents;
    public final TextView tvLoadingCountries;
    public final TextView tvLoadingPlanets;
    public final TextView tvLoadingRanks;
    public final TextView tvLoadingRegions;

    /**
     * After the root, the TextViews are passed in table-name order, the same order as the fields.
     * Swapping two of them still compiles but binds the wrong line.
     */
    public LoadingBinding(ConstraintLayout root, TextView tvLoadingBranches, TextView tvLoadingContinents, TextView tvLoadingCountries, TextView tvLoadingPlanets, TextView tvLoadingRanks, TextView tvLoadingRegions) {
        this.root = root;
        this.tvLoadingBranches = tvLoadingBranches;
        this.tvLoadingContinents = tvLoadingContinents;
        this.tvLoadingCountries = tvLoadingCountries;
        this.tvLoadingPlanets = tvLoadingPlanets;
        this.tvLoadingRanks = tvLoadingRanks;
        this.tvLoadingRegions = tvLoadingRegions;
    }
}
