/*
 * Lists regions and their countries in an expandable list with a search field and a switch, and
 * records the chosen country before it navigates to the country screen. onCreateView checks the
 * three child views and stores them in a CountryLoader. onViewCreated asks bindViewModel to load
 * when the region list is empty, builds a RegionAdapter over RanksViewModel.loadingState, attaches
 * it and wires the search and switch listeners. onResume hides the donation and loading indicators
 * in the ToolbarViewModel and, when regions are present, shows them through a new picker that
 * calls back onRegionChanged, which rebuilds the adapter items.
 */
package app.valviria.militaryranks.view.select;

import app.valviria.militaryranks.R;

import callbacks.RegionChangeCallback;

import events.RegionListener;

import app.ranks.query.CountryLoader;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import common.ImageDetailArgs;

import analytics.AnalyticsProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import events.RegionChangedReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import e1.DelegatingCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import ui.DataFragment;
import ui.RanksViewModel;
import ui.SwitchingObserver;
import ui.ToolbarViewModel;

import branch.FragmentViewModelLazy;

import java.util.List;

import regions.CountryCheckListener;
import regions.CountryClickReference;
import regions.RegionAdapter;

public final class SelectCountryFragment extends DataFragment implements RegionListener {
    /**
     * Holds the list, search and switch views of the current view; null before onCreateView and
     * after onDestroyView.
     */
    public @Nullable CountryLoader countryLoader;
    /**
     * Assigned in onCreate, before any view exists, so it is set by the time onCountryClicked can
     * run.
     */
    public FirebaseAnalytics analytics;
    /**
     * Created in onViewCreated; onRegionChanged throws if it is called before that.
     */
    public RegionAdapter regionAdapter;
    public final @NonNull ImageDetailArgs mainViewModel = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(RanksViewModel.class), new FragmentViewModelLazy(27, this), new FragmentViewModelLazy(29, this), new FragmentViewModelLazy(28, this));
    public final @NonNull ImageDetailArgs settingsViewModel = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(ToolbarViewModel.class), new FragmentViewModelLazy(0, this), new FragmentViewModelLazy(2, this), new FragmentViewModelLazy(1, this));
    /**
     * Replaced with a fresh picker on every resume.
     */
    public ImageDetailArgs regionPicker = null;

    @Override
    public final void onIndexChanged(int item) {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analytics = AnalyticsProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ((ToolbarViewModel) this.settingsViewModel.getValue()).donationVisibleState.setValue(false);
        ((ToolbarViewModel) this.settingsViewModel.getValue()).loadingState.setValue(false);
        // The region list is read from loadingState of the shared view model.
        LiveData regionsLiveData = ((RanksViewModel) this.mainViewModel.getValue()).loadingState;
        // The picker calls back onRegionChanged() through this reference.
        this.regionPicker = new ImageDetailArgs(new RegionChangedReference(0, this, SelectCountryFragment.class, "onRegionChanged", "onRegionChanged()V", 0, 4));
        // When the list has not arrived yet (null), nothing is shown, but the picker field has
        // still been replaced.
        List regions = (List) regionsLiveData.getValue();
        if (regions != null) {
            ImageDetailArgs picker = this.regionPicker;
            if (picker != null) {
                // The Play Core asset pack manager for this context is passed to the picker
                // together with the current regions.
                AssetPackManager sharedManager = AssetPackManagerFactory.getInstance(requireContext());
                Intrinsics.checkNotNullExpressionValue(sharedManager, "getInstance(...)");
                picker.show(sharedManager, this, regions);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_select_country, (ViewGroup) null, false);
        // ranksList holds the id being checked, so the exception names the missing view; a missing
        // switch, for example, leaves it at select_country_switch.
        int ranksList = R.id.select_country_list;
        ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(inflate, R.id.select_country_list);
        if (listView != null) {
            ranksList = R.id.select_country_search;
            SearchView rootView = (SearchView) ViewBindings.findChildViewById(inflate, R.id.select_country_search);
            if (rootView != null) {
                ranksList = R.id.select_country_switch;
                SwitchCompat move = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.select_country_switch);
                if (move != null) {
                    LinearLayout auto = (LinearLayout) inflate;
                    // The three views go into CountryLoader's fields as found: database is the
                    // list, payload the search view and transport the switch.
                    CountryLoader countryLoader = new CountryLoader();
                    countryLoader.database = listView;
                    countryLoader.payload = rootView;
                    countryLoader.transport = move;
                    this.countryLoader = countryLoader;
                    Intrinsics.checkNotNullExpressionValue(auto, "getRoot(...)");
                    return auto;
                }
            }
        }
        String name = inflate.getResources().getResourceName(ranksList);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view holder so no view references outlive the view.
        this.countryLoader = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData regionsLiveData = ((RanksViewModel) this.mainViewModel.getValue()).loadingState;
        // Loads only when the region list is null or empty. For a null list the size counts as 0,
        // 0 > 0 is false, the negation is true, so bindViewModel runs; a list with one or more
        // regions skips it.
        if (!((regionsLiveData.getValue() != null ? ((List) regionsLiveData.getValue()).size() : 0) > 0)) {
            bindViewModel((RanksViewModel) this.mainViewModel.getValue());
        }
        // The adapter reads the same LiveData and reports clicks to onCountryClicked through the
        // method reference.
        this.regionAdapter = new RegionAdapter(requireContext(), regionsLiveData, new CountryClickReference(2, this, SelectCountryFragment.class, "onCountryClicked", "onCountryClicked(Lapp/valviria/militaryranks/data/item/RegionItem;Lapp/valviria/militaryranks/data/item/CountryItem;)V", 0));
        CountryLoader view2 = this.countryLoader;
        // countryLoader is set in onCreateView, which runs before this method; the check throws if
        // it is null.
        Intrinsics.checkNotNull(view2);
        RegionAdapter regionAdapter = this.regionAdapter;
        if (regionAdapter != null) {
            ((ExpandableListView) view2.database).setAdapter(regionAdapter);
            // Region list changes are observed with the view lifecycle and passed to a
            // RegionChangeCallback built with argument 7.
            regionsLiveData.observe(getViewLifecycleOwner(), new SwitchingObserver(4, new RegionChangeCallback(this, 7)));
            CountryLoader auto = this.countryLoader;
            Intrinsics.checkNotNull(auto);
            ((SearchView) auto.payload).setOnQueryTextListener(new DelegatingCallbacks(this));
            CountryLoader loaded = this.countryLoader;
            Intrinsics.checkNotNull(loaded);
            ((SwitchCompat) loaded.transport).setOnCheckedChangeListener(new CountryCheckListener(this, 0));
            ((ToolbarViewModel) this.settingsViewModel.getValue()).titleState.setValue(getString(R.string.app_name));
            ((ToolbarViewModel) this.settingsViewModel.getValue()).subtitleState.setValue("");
            // Returning here skips the throwing branch below.
            return;
        }
        // Reached only if the adapter is null, which cannot follow the assignment just above.
        Intrinsics.throwUninitializedPropertyAccessException("regionAdapter");
        throw null;
    }

    /** Remembers the clicked country with its region and opens the country screen. */
    public final void onCountryClicked(regions.RegionItem region, regions.CountryItem country) {
        // Copies names and codes from the region entry and the country entity into RegionInfo,
        // then saves it through RegionPreferences before navigating.
        geo.region.RegionInfo info = new geo.region.RegionInfo();
        info.regionName = region.entry.regionEntity.name;
        info.regionCode = region.code();
        info.regionPackageName = region.entry.regionEntity.packageName;
        info.countryName = country.entity.name;
        info.countryCode = country.entity.countryCode;
        new settings.RegionPreferences(requireContext()).saveRegion(info);
        Bundle params = new Bundle();
        // The analytics event uses the select_content name with the country code as item_id.
        params.putString("item_id", info.countryCode);
        this.analytics.logEvent("select_content", params);
        // Navigates by destination id with the fragment's nav controller.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(app.valviria.militaryranks.R.id.navigation_country);
    }

    @Override
    public final void onRegionChanged() {
        // Rebuilds the items from current data, then tells the list to redraw.
        RegionAdapter operation = this.regionAdapter;
        if (operation != null) {
            operation.rebuildItems();
            operation.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("regionAdapter");
            throw null;
        }
    }

    /**
     * Forwards the value unchanged to onDownloadedPackagesChanged of the toolbar view model.
     */
    @Override
    public final void selectCountry(int value) {
        ((ToolbarViewModel) this.settingsViewModel.getValue()).onDownloadedPackagesChanged(value);
    }
}
