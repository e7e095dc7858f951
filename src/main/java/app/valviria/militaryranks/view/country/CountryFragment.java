/*
 * Hosts a country's branch pages and makes sure the selected region's Play asset pack is present.
 * On resume it loads the stored region and, if every field is filled, checks the pack, then
 * launches two loaders for that region. If a field is empty, it resets the toolbar state and
 * navigates to the no-country screen. updateAssetPackState either writes an ImagesState into the
 * RanksViewModel's searchState or requests the pack, up to four times. The pack-state helper and
 * both jobs are created on resume and released on pause.
 */
package app.valviria.militaryranks.view.country;

import app.valviria.militaryranks.R;

import common.ImageDetailArgs;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import app.ranks.query.TypedArrayHolder;

import geo.region.RegionInfo;

import settings.RegionPreferences;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import ui.DataFragment;
import ui.RanksViewModel;
import ui.ToolbarViewModel;

import listener.RegionCallbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleKt;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import e1.DelegatingCallbacks;

import kotlin.jvm.internal.Reflection;

import branch.FragmentViewModelLazy;

import ui2.BranchPagerAdapter;
import ui2.CountryDetailsLoader;
import ui2.ImagesState;
import ui2.RanksByCountryLoader;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CountryFragment extends DataFragment implements RegionCallbacks {

    /**
     * A new instance is built on every onResume with the asset pack manager and this fragment
     * attached. onPause calls unregister on the most recent one.
     */
    public ImageDetailArgs assetPackManager;

    /**
     * Counts pack fetch requests made by updateAssetPackState. This class only increments it, so
     * one fragment instance starts at most four fetches.
     */
    public int retryCount = 0;

    public final DelegatingCallbacks pageTransition = new DelegatingCallbacks();

    public final ImageDetailArgs countryViewModelDelegate;

    public TypedArrayHolder binding;

    public final ImageDetailArgs regionViewModelDelegate;

    public ViewPager2 viewPager;

    /**
     * Starts as a fresh RegionInfo. onResume replaces it with the stored region whenever the two
     * country codes differ.
     */
    public RegionInfo assetPackInfo;

    public Job loadPackJob;

    public Job loadRegionJob;

    public BranchPagerAdapter branchAdapter;

    public CountryFragment() {
        this.countryViewModelDelegate = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(RanksViewModel.class),
                new FragmentViewModelLazy(6, this),
                new FragmentViewModelLazy(8, this),
                new FragmentViewModelLazy(7, this));
        this.regionViewModelDelegate = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(ToolbarViewModel.class),
                new FragmentViewModelLazy(9, this),
                new FragmentViewModelLazy(11, this),
                new FragmentViewModelLazy(10, this));
        this.assetPackInfo = new RegionInfo();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.country_tabs, null, false);
        // As in the other fragments, id follows the current lookup so the exception names the
        // first view that could not be found.
        int id = R.id.flag_view_filter;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
            id = R.id.flag_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.flag_view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    this.binding = new TypedArrayHolder(root, view2, tabLayout, viewPager);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return (View) root;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view. onIndexChanged and updateAssetPackState call
        // Intrinsics.checkNotNull on it, so reaching them after this point throws
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both loaders are cancelled before the pack helper is unregistered. onResume recreates
        // all three, so nothing from this resume survives into the next one.
        Job loadPackJob = this.loadPackJob;
        if (loadPackJob != null) {
            loadPackJob.cancel(null);
        }
        Job loadRegionJob = this.loadRegionJob;
        if (loadRegionJob != null) {
            loadRegionJob.cancel(null);
        }
        ImageDetailArgs assetPackManager = this.assetPackManager;
        if (assetPackManager != null) {
            assetPackManager.unregister();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The helper is given a reference to onRegionChanged and then its manager and progress
        // view, before any fetch in updateAssetPackState reads packDelegate.manager.
        ImageDetailArgs assetPackManager = new ImageDetailArgs(new events.RegionChangedReference(0, this, CountryFragment.class, "onRegionChanged", "onRegionChanged()V", 0, 2));
        this.assetPackManager = assetPackManager;
        AssetPackManager manager = AssetPackManagerFactory.getInstance(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        assetPackManager.manager = manager;
        assetPackManager.progressView = this;


        RegionPreferences preferences = new RegionPreferences(this.requireActivity());


        // The region is read again on every resume, so a change saved while the fragment was
        // paused is picked up here.
        RegionInfo regionInfo = preferences.readRegion();

        // Take the stored region only when its country code differs from the current one
        if (!Intrinsics.areEqual(this.assetPackInfo.countryCode, regionInfo.countryCode)) {
            this.assetPackInfo = regionInfo;
        }

        RegionInfo assetPackInfo = this.assetPackInfo;

        // Every region field has to be filled in
        if (assetPackInfo != null &&
                assetPackInfo.regionName.length() > 0 &&
                assetPackInfo.regionCode.length() > 0 &&
                assetPackInfo.regionPackageName.length() > 0 &&
                assetPackInfo.countryName.length() > 0 &&
                assetPackInfo.countryCode.length() > 0) {

            RegionInfo selectedRegion = this.assetPackInfo;
            // The pack check runs before the loaders start. It may publish the ImagesState or
            // start a fetch while the two jobs are being launched.
            updateAssetPackState(selectedRegion);

            androidx.lifecycle.Lifecycle pack = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(pack, "<get-lifecycle>(...)");
            // Both jobs get the same selectedRegion snapshot and run in the fragment lifecycle's
            // coroutine scope. Their handles are stored so that onPause can cancel them.
            this.loadPackJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(pack), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RanksByCountryLoader(this, selectedRegion, null));

            androidx.lifecycle.Lifecycle region = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(region, "<get-lifecycle>(...)");
            this.loadRegionJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(region), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryDetailsLoader(this, selectedRegion, null));

        } else {
            // Reset the toolbar title, subtitle and loading state
            ToolbarViewModel regionViewModel = this.getRegionViewModel();
            regionViewModel.titleState.setValue(this.getString(R.string.app_name));

            regionViewModel.subtitleState.setValue("");
            regionViewModel.loadingState.setValue(false);

            // Handle when `viewPager` is uninitialized
            ViewPager2 pager = this.viewPager;
            if (pager != null) {
                // The NavController is found from the pager's view hierarchy. This path therefore
                // needs onViewCreated to have run, or the else branch throws.
                androidx.navigation.Navigation.findNavController(pager).navigate(R.id.action_country_to_no_country, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
        }

        // Set the donation visibility state to true in all cases
        this.getRegionViewModel().donationVisibleState.setValue(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TypedArrayHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewPager2 viewPager2 = (ViewPager2) binding.extra;  // This is the ViewPager2 instance
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerBranches");
        this.viewPager = viewPager2;
        // The strip under the pages opens the country's facts.
        ((View) binding.holder).setOnClickListener(v -> androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_country_to_info));
    }

    @Override
    public final void onIndexChanged(int position) {
        TypedArrayHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewPager2 viewPager2Branches = (ViewPager2) binding.extra;
        Intrinsics.checkNotNullExpressionValue(viewPager2Branches, "viewPagerBranches");

        TypedArrayHolder binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        View pageMessageLayout = (View) binding2.holder;
        this.pageTransition.showLocalizedSnackbar(viewPager2Branches, pageMessageLayout, position);
        // Position 4 runs the asset pack check again for the current region, which can also use up
        // one of the remaining fetch attempts.
        if (position == 4) {
          RegionInfo assetPackInfo = this.assetPackInfo;
          this.updateAssetPackState(assetPackInfo);
        }
    }

    @Override
    public final void selectCountry(int position) {
        ToolbarViewModel regionViewModel = this.getRegionViewModel();
        regionViewModel.onDownloadedPackagesChanged(position);
    }

    /**
     * Looks up the region's pack location and sets loadingState to the opposite of whether it was
     * found. A found pack is published as an ImagesState; a missing one is fetched while
     * retryCount is below four. After that the fragment only shows snackbar 5.
     */
    public final void updateAssetPackState(RegionInfo regionInfo) {
        Context context = this.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        String assetPack = regionInfo.regionPackageName;
        Intrinsics.checkNotNullParameter(assetPack, "assetPack");

        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(assetPackManager, "getInstance(...)");

        var assetPackState = assetPackManager.getPackLocation(assetPack);
        var isPackLoaded = assetPackState != null;
        this.getRegionViewModel().loadingState.setValue(!isPackLoaded);

        if (isPackLoaded) {
            // The flag true is passed with the package name. Observers of searchState, such as the
            // observer BranchFragment registers in onResume, receive this value.
            ImagesState imagesState = new ImagesState(regionInfo.regionPackageName, true);
            this.getCountryViewModel().searchState.setValue(imagesState);
        } else {
            // Worked example: with retryCount at 0, 1, 2 and 3 each call shows snackbar 3 and
            // fetches, leaving the count at 1 through 4. The fifth call, with the count at 4,
            // takes the else path.
            if (this.retryCount < 4) {
                ++this.retryCount;
                TypedArrayHolder binding = this.binding;
                Intrinsics.checkNotNull(binding);

                ViewPager2 branchesPager = (ViewPager2) binding.extra;
                Intrinsics.checkNotNullExpressionValue(branchesPager, "viewPagerBranches");
                TypedArrayHolder binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);

                View messageView = (View) binding2.holder;
                this.pageTransition.showLocalizedSnackbar(branchesPager, messageView, 3);

                ImageDetailArgs packDelegate = this.assetPackManager;
                if (packDelegate != null) {
                    String assetPackName = regionInfo.regionPackageName;
                    Intrinsics.checkNotNullParameter(assetPackName, "assetPackName");

                    AssetPackManager packManager = (AssetPackManager) packDelegate.manager;
                    if (packManager != null) {
                        // fetch takes a list of pack names, so the single name is wrapped. The
                        // helper's stateListener is registered on the same manager after the
                        // request is made.
                        List assetPackNamesList = Collections.singletonList(assetPackName);

                        AssetPackManager packManagerImpl = packManager;
                        packManagerImpl.fetch(assetPackNamesList);

                        packManagerImpl.registerListener((AssetPackStateUpdateListener) packDelegate.stateListener);
                    }
                }


            } else {
                // Once the retry budget is spent, no fetch or listener is started. Only the
                // message at index 5 is shown.
                TypedArrayHolder binding = this.binding;
                Intrinsics.checkNotNull(binding);

                ViewPager2 branchesPager = (ViewPager2) binding.extra;
                Intrinsics.checkNotNullExpressionValue(branchesPager, "viewPagerBranches");
                TypedArrayHolder binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);

                View messageView = (View) binding2.holder;
                this.pageTransition.showLocalizedSnackbar(branchesPager, messageView, 5);
            }
        }
    }

    public final RanksViewModel getCountryViewModel() {
        return (RanksViewModel)this.countryViewModelDelegate.getValue();
    }

    /**
     * Referenced by name through the RegionChangedReference given to the pack helper in onResume.
     * Its body does nothing here.
     */
    @Override
    public final void onRegionChanged() {
    }

    public final ToolbarViewModel getRegionViewModel() {
        return (ToolbarViewModel)this.regionViewModelDelegate.getValue();
    }
}
