/*
 * Screen that lists regions with their asset pack downloads and filters them by a search query.
 * onCreateView builds the view binding, and onViewCreated wires up the list, adapter, LiveData
 * observer and search listener. onDestroyView drops the binding, so binding is non-null only
 * between creating and destroying the view. Separately, onStart builds a fresh regionBinding and
 * binds it to the AssetPackManager when regions are already loaded, and onStop unbinds it; the
 * RegionCallback click handlers act through that object. As RegionsView, the fragment lets the
 * presenter refresh the list, show a snackbar and report a selected rank.
 */
package app.regions;

import androidx.lifecycle.MutableLiveData;
import app.valviria.militaryranks.R;

import common.ImageDetailArgs;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import events.RegionChangedReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import branch.FragmentViewModelLazy;

import e1.DelegatingCallbacks;

import presenter.RegionsView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import search.QueryListener;

import ui.DataFragment;
import ui.RanksViewModel;
import ui.SwitchingObserver;
import ui.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Fragment to hold the list of regions and filtering. */
public final class RegionsFragment extends DataFragment implements RegionsView {

  /**
   * View binding: root is the layout root, first the bottom bar, second the region RecyclerView,
   * third the SearchView and fourth the regionSize text view that ShownVisibilityCallback shows or
   * hides.
   */
  public ImageDetailArgs binding = null;
  /**
   * Resolved lazily and cast to ToolbarViewModel when selectRegion uses it.
   */
  @NonNull public final ImageDetailArgs regionsViewModel =
      new ImageDetailArgs(
          Reflection.getOrCreateKotlinClass(ToolbarViewModel.class),
          new FragmentViewModelLazy(21, this),
          new FragmentViewModelLazy(23, this),
          new FragmentViewModelLazy(22, this));

  /**
   * Created in onStart and unbound in onStop; RegionCallback treats a null value as nothing to do.
   */
  public ImageDetailArgs regionBinding = null;

  // Adapter for known regions
  public RegionAdapter adapter;
  public LinearLayoutManager layoutManager;

  /**
   * The shared RanksViewModel whose regions LiveData feeds the adapter and the asset pack binding.
   */
  @NonNull public final ImageDetailArgs sharedViewModel =
      new ImageDetailArgs(
          Reflection.getOrCreateKotlinClass(RanksViewModel.class),
          new FragmentViewModelLazy(24, this),
          new FragmentViewModelLazy(26, this),
          new FragmentViewModelLazy(25, this));

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without a parent; the fragment framework attaches the returned root to its
    // container.
    View view = inflater.inflate(R.layout.fragment_regions, null, false);
    // id always names the child being looked up, so when a lookup fails the exception message
    // names that child's resource.
    int id = R.id.bottom_bar;
    View layout = ViewBindings.findChildViewById(view, R.id.bottom_bar);
    if (layout != null) {
      id = R.id.region_list;
      RecyclerView list =
          (RecyclerView) ViewBindings.findChildViewById(view, R.id.region_list);
      if (list != null) {
        id = R.id.region_search;
        SearchView search =
            (SearchView) ViewBindings.findChildViewById(view, R.id.region_search);
        if (search != null) {
          id = R.id.regionSize;
          TextView sizeView =
              (TextView) ViewBindings.findChildViewById(view, R.id.regionSize);
          if (sizeView != null) {
            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new ImageDetailArgs(rootView, layout, list, search, sizeView, 7);
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            return rootView;
          }
        }
      }
    }
    String name = view.getResources().getResourceName(id);
    String mes = "Missing required view with ID: ";
    throw new NullPointerException(mes.concat(name));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // With the binding dropped, showAnchoredPopup and the filter visibility callback throw if they
    // are called after the view is destroyed.
    binding = null;
  }

  @Override
  public void onStop() {
    super.onStop();
    // regionBinding itself is kept after unbinding, and the next onStart replaces it with a new
    // instance.
    ImageDetailArgs regionBinding__ = regionBinding;
    if (regionBinding__ != null) {
      regionBinding__.unbind();
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    LiveData regionData = ((RanksViewModel) sharedViewModel.getValue()).regions;
    // A new binding object is built on every start, holding a reference to this fragment's
    // onRegionChanged.
    regionBinding =
        new ImageDetailArgs(
            new RegionChangedReference(0, this, RegionsFragment.class, "onRegionChanged", "onRegionChanged()V", 0, 3));

    // Binding happens only when regions already has a value; with a null value regionBinding stays
    // unbound until the next start.
    List regions = (List) regionData.getValue();
    if (regions != null) {
      ImageDetailArgs regionBinding_ = regionBinding;
      if (regionBinding_ != null) {
        AssetPackManager serviceImpl = AssetPackManagerFactory.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(serviceImpl, "getInstance(...)");
        regionBinding_.bind(serviceImpl, this, regions);
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    setUpViews();

    layoutManager = new LinearLayoutManager(requireContext());

    ImageDetailArgs binding_ = binding;
    Intrinsics.checkNotNull(binding_);
    LinearLayoutManager layoutManager_ = layoutManager;
    if (layoutManager_ == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      throw null;
    } else {
      RecyclerView regionList = (RecyclerView) binding_.second;
      regionList.setLayoutManager(layoutManager_);
      binding_ = binding;
      Intrinsics.checkNotNull(binding_);
      ((RecyclerView) binding_.second).setHasFixedSize(true);

      LiveData downloadedRegions = ((RanksViewModel) sharedViewModel.getValue()).regions;

      // A null or an empty regions list both count as no data, and only then is bindViewModel
      // called.
      int dataSize;
      if (downloadedRegions.getValue() != null) {
        List downloadedData = (List) downloadedRegions.getValue();
        Intrinsics.checkNotNull(downloadedData);
        dataSize = downloadedData.size();
      } else {
        dataSize = 0;
      }
      if (dataSize <= 0) {
        bindViewModel((RanksViewModel) sharedViewModel.getValue());
      }

      MutableLiveData regionsData = ((RanksViewModel) sharedViewModel.getValue()).regions;
      RegionCallback onItemClick = new RegionCallback(this, 0);
      RegionCallback onItemDeleteClick = new RegionCallback(this, 1);
      ShownVisibilityCallback onFilterResult =
          new ShownVisibilityCallback(1, this, RegionsFragment.class, "onShownRegionsUpdate", "onShownRegionsUpdate(Z)V", 0);
      // Both click callbacks hold this fragment; the filter callback also gets this fragment as
      // its receiver.
      adapter =
          new RegionAdapter(regionsData, onItemClick, onItemDeleteClick, onFilterResult);

      ImageDetailArgs binding__ = binding;
      Intrinsics.checkNotNull(binding__);
      RegionAdapter adapter_ = adapter;
      if (adapter_ == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      } else {
        RecyclerView myRegions = (RecyclerView) binding__.second;
        myRegions.setAdapter(adapter_);

        // Observing with the view's lifecycle owner ends the observation along with the view, so
        // the kind-2 callback stops refilling the adapter once the view is gone.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RegionCallback regionCallback = new RegionCallback(this, 2);
        SwitchingObserver observer = new SwitchingObserver(3, regionCallback);
        regionsData.observe(lifecycleOwner, observer);

        binding__ = binding;
        Intrinsics.checkNotNull(binding__);
        // Changes to the search text go to QueryListener, which is given this fragment.
        QueryListener updateQuery = new QueryListener(this);
        ((SearchView) binding__.third).setOnQueryTextListener(updateQuery);
      }
    }
  }

  /** The layout's views need no set-up of their own before the list and search are wired. */
  private void setUpViews() {
  }

  // Interface methods for the presenter
  @Override
  public void selectRegion(int rank) {
    ((ToolbarViewModel) regionsViewModel.getValue()).onDownloadedPackagesChanged(rank);
  }

  /**
   * Shows a localized snackbar over the root layout, anchored to the bottom bar, so it needs the
   * view to exist.
   */
  @Override
  public void showAnchoredPopup(@StringRes int text) {
    DelegatingCallbacks snackbarUtils = new DelegatingCallbacks();
    ImageDetailArgs binding_ = binding;
    Intrinsics.checkNotNull(binding_);
    ConstraintLayout root = (ConstraintLayout) binding_.root;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    binding_ = binding;
    Intrinsics.checkNotNull(binding_);
    View anchor = (View) binding_.first;
    snackbarUtils.showLocalizedSnackbar(root, anchor, text);
  }

  /**
   * Refills the shown list with every region and replaces any search filter. The filter result
   * callback is not invoked, so the regionSize text keeps the visibility set by the last filter.
   */
  @Override
  public void refreshAdapter() {
    RegionAdapter adapter_ = adapter;
    if (adapter_ == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    } else {
      ArrayList regions = adapter_.filtered;
      regions.clear();
      List dataRegions = (List) adapter_.regions.getValue();
      if (dataRegions != null) {
        regions.addAll((Collection) dataRegions);
      }
      adapter_.notifyDataSetChanged();
    }
  }
}
