/*
 * A one-argument callback that refreshes one progress label on the loading fragment, chosen by the
 * index fixed at construction. Indices 0 to 5 each read a fixed total and the current value of a
 * LiveData count from the fragment's loading view model. They then pass the matching label, string
 * resource, count and total to showProgress. Any other index ignores the counts and posts a
 * FragmentTask to the main looper after 500 ms.
 */
package app.countries;

import app.valviria.militaryranks.R;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.valviria.militaryranks.view.loading.LoadingFragment;
import shared.LoadingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.FragmentTask;

public final class LoadingCountersObserver extends Lambda implements Function1 {
    /**
     * Selects the stage: 0 planets, 1 continents, 2 regions, 3 countries, 4 branches, 5 ranks. Any
     * other value is the finished case.
     */
    public final int counter;
    public final LoadingFragment fragment;

    public LoadingCountersObserver(LoadingFragment fragment, int counter) {
        super(1);
        this.counter = counter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.counter) {
            case 0:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().planetTotal;
                    Integer count = fragment.getLoadingViewModel().planetCount.getValue();
                    // A null LiveData value is shown as 0. For example, a null count with a total
                    // of 6 calls showProgress with 0 and 6.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    // checkNotNull throws if the fragment's binding is null, so this callback must
                    // only run while the binding is set.
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingPlanets;
                    fragment.showProgress(view, R.string.loading_planets, value, total);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().continentTotal;
                    Integer count = fragment.getLoadingViewModel().continentCount.getValue();
                    // Same null-to-zero rule as the planet case; the total comes from
                    // continentTotal.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingContinents;
                    fragment.showProgress(view, R.string.loading_continents, value, total);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().regionTotal;
                    Integer count = fragment.getLoadingViewModel().regionCount.getValue();
                    // Null is treated as 0 here too, measured against regionTotal.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingRegions;
                    fragment.showProgress(view, R.string.loading_regions, value, total);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().countryTotal;
                    Integer count = fragment.getLoadingViewModel().countryCount.getValue();
                    // Null is treated as 0 here too, measured against countryTotal.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingCountries;
                    fragment.showProgress(view, R.string.loading_countries, value, total);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().branchTotal;
                    Integer count = fragment.getLoadingViewModel().branchCount.getValue();
                    // Null is treated as 0 here too, measured against branchTotal.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingBranches;
                    fragment.showProgress(view, R.string.loading_branches, value, total);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LoadingFragment fragment = this.fragment;
                    int total = fragment.getLoadingViewModel().rankTotal;
                    Integer count = fragment.getLoadingViewModel().rankCount.getValue();
                    // Null is treated as 0 here too, measured against rankTotal.
                    int value = count == null ? 0 : count.intValue();
                    LoadingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView view = (TextView) binding.tvLoadingRanks;
                    fragment.showProgress(view, R.string.loading_ranks, value, total);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // loaded flag: run the follow-up task after a short delay
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(this.fragment, 16), 500L);
                    return Unit.INSTANCE;
                }
        }
    }
}
