package app.regions;

import app.coroutines.CoroutineUnit;
import app.imagedetail.ImageDetailArgs;
import app.modules.download.PackDownloader;
import app.modules.download.PackManager;
import app.modules.download.PackManagerImpl;
import app.modules.download.PackStateQuery;
import app.modules.download.PackStateStore;
import app.modules.download.PackTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.bn;

import functions.Function1;

import geo.model.RegionItem;

import presenter.RegionsView;

import runtime.KotlinChecks;
import runtime.Lambda;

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
   * 0 handles open clicks, 1 handles delete clicks, and any other value handles list updates.
   */
  public final int kind;
  public final RegionsFragment fragment;

  public RegionCallback(RegionsFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Finds the region by code in the bound list; if there is no binding or no match, nothing
   * happens.
   */
  private CoroutineUnit onItemClick(String regionName) {
    RegionItem region;
    KotlinChecks.checkNotNullParameter(regionName, "regionCode");
    RegionsFragment fragmentInstance = this.fragment;
    ImageDetailArgs binding = fragmentInstance.regionBinding;
    if (binding != null) {
      Iterator regIt = ((ArrayList) binding.first).iterator();
      do {
        if (!regIt.hasNext()) {
          region = null;
          break;
        }
        Object nextObj = regIt.next();
        RegionItem candidate = (RegionItem) nextObj;
        if (KotlinChecks.areEqual(candidate.regionCode(), regionName)) {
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
      // State 3 cancels the running download for this region's pack; state 8 starts fetching it
      // again.
      if (downloadStatus == 3) {
        ImageDetailArgs regionBinding = fragmentInstance.regionBinding;
        if (regionBinding != null) {
          PackManager bRegionBinding = (PackManager) regionBinding.second;
          if (bRegionBinding != null) {
            List countryList = Collections.singletonList(regionBinding.packNameFor(regionName));
            PackManagerImpl downloadService = (PackManagerImpl) bRegionBinding;
            PackStateStore repository = downloadService.store;
            repository.getClass();
            Map countryToBytes =
                (Map) repository.execute(new PackStateQuery(repository, countryList, 0));
            HashMap downloadTasks = new HashMap();
            Iterator nameIt = countryList.iterator();
            while (nameIt.hasNext()) {
              String name = (String) nameIt.next();
              // A pack absent from the size query counts as 0 bytes.
              Integer size = (Integer) countryToBytes.get(name);
              downloadTasks.put(name, bn.a(
                      name,
                      size == null ? 0 : size.intValue(),
                      0,
                      0L,
                      0L,
                      0.0,
                      0,
                      "",
                      ""));
            }
            ((PackDownloader) downloadService.downloader.get()).cancel(countryList);
          }
        }
      } else if (downloadStatus == 8) {
        ImageDetailArgs regionBinding = fragmentInstance.regionBinding;
        if (regionBinding != null) {
          List countryList = Collections.singletonList(regionBinding.packNameFor(regionName));
          PackManager bRegionBinding = (PackManager) regionBinding.second;
          if (bRegionBinding != null) {
            PackManagerImpl downloadService = (PackManagerImpl) bRegionBinding;
            downloadService.fetch(countryList);
          }
        }
      }
    }
    return CoroutineUnit.INSTANCE;
  }

  private CoroutineUnit onItemDeleteClick(String regionName) {
    KotlinChecks.checkNotNullParameter(regionName, "regionCode");
    RegionsFragment fragmentInstance = this.fragment;
    ImageDetailArgs binding = fragmentInstance.regionBinding;
    if (binding != null) {
      PackManager bRegionBinding = (PackManager) binding.second;
      if (bRegionBinding != null) {
        // Throws if no pack name exists for this code.
        String countryName = binding.packNameFor(regionName);
        KotlinChecks.checkNotNull(countryName);
        PackManagerImpl downloadService = (PackManagerImpl) bRegionBinding;
        TaskCompletionSource taskCompletion = new TaskCompletionSource();
        Executor executor = (Executor) downloadService.executor.get();
        // The delete is submitted to the pack executor and not awaited, so the refresh below can
        // run before it finishes.
        PackTask packTask = new PackTask(downloadService, countryName, taskCompletion, 2);
        executor.execute(packTask);
        taskCompletion.getTask();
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
        if (KotlinChecks.areEqual(item.regionCode(), regionName)) {
          item.details.getClass();
        }
      } while (true);

      // Refreshes the whole list from the full LiveData, which drops any active search filter.
      RegionsView viewCallback = (RegionsView) binding.third;
      if (viewCallback != null) {
        viewCallback.refreshAdapter();
      }
    }
    return CoroutineUnit.INSTANCE;
  }

  private CoroutineUnit onRegionsChanged(List regions) {
    // A null update from the LiveData is ignored.
    if (regions != null) {
      RegionsFragment fragmentInstance = this.fragment;
      fragmentInstance.refreshAdapter();
    }
    return CoroutineUnit.INSTANCE;
  }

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
