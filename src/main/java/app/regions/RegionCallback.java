/*
 * Serves as three different one-argument callbacks for RegionsFragment, chosen by kind: 0 handles
 * a press on a region's open button, 1 a press on its delete button, and any other value a new
 * region list. The click handlers read the fragment's regionBinding. They take its first member as
 * the list of RegionItem, its second as the AssetPackManager and its third as the view to refresh.
 * When regionBinding is null they do nothing.
 */
package app.regions;

import regions.RegionItem;

import kotlin.Unit;

import common.ImageDetailArgs;

import com.google.android.play.core.assetpacks.AssetPackManager;

import kotlin.jvm.functions.Function1;

import presenter.RegionsView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.Details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Callback for clicks on a region, deletion of a region and updates of the region list. */
public final class RegionCallback extends Lambda implements Function1 {
  /**
   * Selects the handler in invoke; RegionsFragment creates callbacks of kinds 0, 1 and 2.
   */
  public final int kind;
  public final RegionsFragment fragment;

  public RegionCallback(RegionsFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Finds the region whose regionCode matches, then acts on its details.state. State 3 cancels
   * that region's asset pack and state 8 fetches it; any other state, or an unknown code, does
   * nothing. The pack name comes from packNameFor and is wrapped in a one-element list because
   * cancel and fetch take a list of pack names.
   */
  private Unit onItemClick(String regionName) {
    RegionItem region;
    Intrinsics.checkNotNullParameter(regionName, "regionCode");
    RegionsFragment fragmentInstance = this.fragment;
    ImageDetailArgs binding = fragmentInstance.regionBinding;
    if (binding != null) {
      Iterator regIt = ((ArrayList) binding.first).iterator();
      // A linear search in which the first region with an equal code wins.
      do {
        if (!regIt.hasNext()) {
          region = null;
          break;
        }
        Object nextObj = regIt.next();
        RegionItem candidate = (RegionItem) nextObj;
        if (Intrinsics.areEqual(candidate.regionCode(), regionName)) {
          region = candidate;
          break;
        }
      } while (true);
    } else {
      region = null;
    }
    if (region != null) {
      Details details = region.details;
      int downloadStatus = details.state;
      if (downloadStatus == 3) {
        ImageDetailArgs regionBinding = fragmentInstance.regionBinding;
        if (regionBinding != null) {
          AssetPackManager bRegionBinding = (AssetPackManager) regionBinding.second;
          if (bRegionBinding != null) {
            List countryList = Collections.singletonList(regionBinding.packNameFor(regionName));
            bRegionBinding.cancel(countryList);
          }
        }
      } else if (downloadStatus == 8) {
        ImageDetailArgs regionBinding = fragmentInstance.regionBinding;
        if (regionBinding != null) {
          List countryList = Collections.singletonList(regionBinding.packNameFor(regionName));
          AssetPackManager bRegionBinding = (AssetPackManager) regionBinding.second;
          if (bRegionBinding != null) {
            bRegionBinding.fetch(countryList);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Removes the region's pack when an AssetPackManager is present, then asks the view held in
   * regionBinding to refresh, whether or not a removal happened.
   */
  private Unit onItemDeleteClick(String regionName) {
    Intrinsics.checkNotNullParameter(regionName, "regionCode");
    RegionsFragment fragmentInstance = this.fragment;
    ImageDetailArgs binding = fragmentInstance.regionBinding;
    if (binding != null) {
      AssetPackManager bRegionBinding = (AssetPackManager) binding.second;
      if (bRegionBinding != null) {
        String countryName = binding.packNameFor(regionName);
        // packNameFor must yield a name here; a null result throws before removePack is reached.
        Intrinsics.checkNotNull(countryName);
        // The delete is submitted to the pack executor and not awaited, so the refresh below can
        // run before it finishes.
        // The region's pack shows as not installed.
        bRegionBinding.removePack(countryName);
        binding.packRemoved(regionName);
      }

      // Only checks that every matching region has details
      Iterable regions = (ArrayList) binding.first;
      Iterator regIt = regions.iterator();
      do {
        if (!regIt.hasNext()) {
          break;
        }
        Object obj = regIt.next();
        RegionItem item = (RegionItem) obj;
        if (Intrinsics.areEqual(item.regionCode(), regionName)) {
          item.details.getClass();
        }
      } while (true);

      RegionsView viewCallback = (RegionsView) binding.third;
      if (viewCallback != null) {
        viewCallback.refreshAdapter();
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * A null list is ignored. Any non-null list refills the adapter with every region and discards
   * the current search filter.
   */
  private Unit onRegionsChanged(List regions) {
    if (regions != null) {
      RegionsFragment fragmentInstance = this.fragment;
      fragmentInstance.refreshAdapter();
    }
    return Unit.INSTANCE;
  }

  /**
   * The argument is cast according to kind, so kinds 0 and 1 must receive a String region code and
   * any other kind a List or null.
   */
  @Override
  public Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return onItemClick((String) obj);
      case 1:
        return onItemDeleteClick((String) obj);
      default:
        return onRegionsChanged((List) obj);
    }
  }
}
