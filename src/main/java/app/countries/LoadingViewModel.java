/*
 * Holds a fixed target total for each loading stage and a LiveData counter for six of them, all
 * starting at 0. It also holds a loaded flag that starts false. The stage coroutines compare a
 * count against these totals to decide when a stage is done, and the fragment callback reads both
 * totals and counts to draw progress labels.
 */
package app.countries;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
    public final int continentTotal;
    public final int planetTotal;

    public LoadingViewModel() {
        super();
        this.planetTotal = 1;
        this.continentTotal = 6;
        this.regionTotal = 28;
        this.countryTotal = 78;
        this.branchTotal = 210;
        // colorTotal has no matching LiveData counter in this class; it is only compared against a
        // count passed in from outside.
        this.colorTotal = 5;
        this.rankTotal = 4180;
        // One boxed zero is the initial value for all six counters. Integer cannot change, so
        // sharing it links no counters together.
        Integer valueOf = Integer.valueOf(0);
        this.planetCount = new MutableLiveData<>(valueOf);
        this.continentCount = new MutableLiveData<>(valueOf);
        this.regionCount = new MutableLiveData<>(valueOf);
        this.countryCount = new MutableLiveData<>(valueOf);
        this.branchCount = new MutableLiveData<>(valueOf);
        this.rankCount = new MutableLiveData<>(valueOf);
        // The loaded flag starts false.
        this.loaded = new MutableLiveData<>(Boolean.FALSE);
    }

    public final int branchTotal;
    public final MutableLiveData<Integer> branchCount;
    public final int colorTotal;
    public final MutableLiveData<Boolean> loaded;
    public final MutableLiveData<Integer> planetCount;
    public final MutableLiveData<Integer> rankCount;
    public final MutableLiveData<Integer> regionCount;
    public final int regionTotal;
    public final MutableLiveData<Integer> continentCount;
    public final MutableLiveData<Integer> countryCount;
    public final int countryTotal;
    public final int rankTotal;
}
