/*
 * Shows a loading screen whose text views report progress counters from a LoadingViewModel while a
 * shared RanksViewModel gets its data. onCreateView inflates the layout, checks that each required
 * child view exists and keeps six text views in a LoadingBinding. onViewCreated then subscribes
 * one LoadingCountersObserver for each counter and one for the loaded flag, all tied to the view
 * lifecycle. Each onResume builds a LoadingHolder over the activity and both view models, may
 * start a background refresh when the stored last-used version string differs, and launches a
 * RankFlowCollectorL on the holder's scope.
 */
package app.valviria.militaryranks.view.loading;

import app.valviria.militaryranks.R;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import loading.LoadingHolder;

import common.ImageDetailArgs;

import shared.LoadingBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import ui.RanksViewModel;
import ui.RefreshContinuation;
import ui.SwitchingObserver;

import branch.FragmentViewModelLazy;

import kotlinx.coroutines.Dispatchers;

import java.text.MessageFormat;

import app.countries.LoadingCountersObserver;
import app.countries.LoadingViewModel;
import app.countries.RankFlowCollectorL;

public final class LoadingFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public LoadingBinding binding;
    /**
     * Holder for the shared RanksViewModel; onResume casts its getValue() result to
     * RanksViewModel. The three FragmentViewModelLazy arguments are passed through as given.
     */
    public final @NonNull ImageDetailArgs mainViewModel = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(RanksViewModel.class), new FragmentViewModelLazy(15, this), new FragmentViewModelLazy(17, this), new FragmentViewModelLazy(16, this));
    /**
     * Holder for this screen's LoadingViewModel, read through getLoadingViewModel().
     */
    public final @NonNull ImageDetailArgs loadingViewModel = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(LoadingViewModel.class), new FragmentViewModelLazy(18, this), new FragmentViewModelLazy(20, this), new FragmentViewModelLazy(19, this));

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        RanksViewModel mainViewModel = (RanksViewModel) this.mainViewModel.getValue();
        // A new LoadingHolder is built on every resume, so each resume launches its own collector
        // on that holder's scope below.
        LoadingHolder coordinator = new LoadingHolder(requireActivity(), mainViewModel, getLoadingViewModel());
        // Hacky approach to detect if the app is used for the first time after an upgrade. Right now, the version is
        // hardcoded.
        if (!"1.2.0.17".equals(requireActivity().getPreferences(Context.MODE_PRIVATE).getString("app version last used", ""))) {
            // Launched on the IO dispatcher in the view model's scope, so the refresh is tied to
            // the view model rather than to this fragment's view. Nothing in this method writes
            // the preference back.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshContinuation(mainViewModel, null));
        }
        // Runs with an empty extra context, so its dispatcher and job come from the holder's
        // scope. CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(coordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RankFlowCollectorL(coordinator));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the container argument is not
        // used.
        View inflate = inflater.inflate(R.layout.fragment_loading, (ViewGroup) null, false);
        // i tracks the id of the view being checked. Each failed lookup below copies its id into
        // i, so the exception can name the missing view. For example, if tv_loading_countries is
        // absent, i becomes i6 and the message names that resource.
        int i = R.id.guideline_loading;
        // The guideline, logo, linear layout and message view are only checked for presence; they
        // are not kept in the binding.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_loading)) != null) {
            int i2 = R.id.iv_loading_logo;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_loading_logo)) != null) {
                int i3 = R.id.ll_loading;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_loading)) != null) {
                    int i4 = R.id.tv_loading_branches;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_branches);
                    if (textView != null) {
                        int i5 = R.id.tv_loading_continents;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_continents);
                        if (textView2 != null) {
                            int i6 = R.id.tv_loading_countries;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_countries);
                            if (textView3 != null) {
                                int i7 = R.id.tv_loading_message;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_message)) != null) {
                                    int i8 = R.id.tv_loading_planets;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_planets);
                                    if (textView4 != null) {
                                        int i9 = R.id.tv_loading_ranks;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_ranks);
                                        if (textView5 != null) {
                                            int i10 = R.id.tv_loading_regions;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loading_regions);
                                            if (textView6 != null) {
                                                // Constructor order is root, then branches,
                                                // continents, countries, planets, ranks and regions
                                                // text views.
                                                this.binding = new LoadingBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6);
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                            i = i10;
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they are not held after the view is destroyed, since the
        // fragment can outlive its view.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each counter gets its own LoadingCountersObserver, told apart by the index argument 0 to
        // 5, wrapped in a SwitchingObserver. Observing with the view lifecycle owner stops
        // delivery after onDestroyView, when the binding is already null.
        getLoadingViewModel().planetCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 0)));
        getLoadingViewModel().continentCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 1)));
        getLoadingViewModel().regionCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 2)));
        getLoadingViewModel().countryCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 3)));
        getLoadingViewModel().branchCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 4)));
        getLoadingViewModel().rankCount.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 5)));
        // Index 6 handles the loaded flag.
        getLoadingViewModel().loaded.observe(getViewLifecycleOwner(), new SwitchingObserver(2, new LoadingCountersObserver(this, 6)));
    }

    /**
     * Resolves the view model through the holder on each call; used both by onResume and by the
     * observer setup.
     */
    public final LoadingViewModel getLoadingViewModel() {
        return (LoadingViewModel) this.loadingViewModel.getValue();
    }

    /**
     * Fills a string resource pattern with two numbers through MessageFormat. For example, a
     * pattern "{0} / {1}" with 3 and 10 gives "3 / 10". MessageFormat applies number formatting
     * for the default locale, so 1200 shows as "1,200" in an English locale.
     */
    public final void showProgress(TextView textView, int resourceId, int firstValue, int secondValue) {
        textView.setText(MessageFormat.format(getString(resourceId), Integer.valueOf(firstValue), Integer.valueOf(secondValue)));
    }
}
