/*
 * Shows a filtered subset of the regions held in a LiveData list as cards in a RecyclerView. The
 * adapter never reads the LiveData when drawing: filter, or the fragment's refreshAdapter, copies
 * regions into the filtered list, and getItemCount and onBindViewHolder read only that copy.
 * Binding a card builds a nested country list, fills in the texts and accessibility descriptions,
 * and passes the download state to RegionViewHolder.updateState. The two click callbacks go
 * unchanged to every new holder, and after each filter the result callback learns whether anything
 * is shown.
 */
package app.regions;

import app.valviria.militaryranks.R;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.CountryAdapter;

import kotlin.jvm.functions.Function1;

import regions.CountryItem;
import regions.RegionItem;
import status.RegionStatus;

import kotlin.jvm.internal.Intrinsics;

import state.Details;

import kotlin.text.StringsKt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Adapter for the known regions. */
public final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** Reference to the entirety of known regions. */
  @NonNull public final LiveData regions;
  /**
   * Given to each new holder for its open button; it receives the region code bound to that
   * holder.
   */
  @NonNull public final Function1 onItemClick;
  /**
   * Given to each new holder for its delete button; it receives the bound region code in the same
   * way.
   */
  @NonNull public final Function1 onItemDeleteClick;
  /**
   * Called at the end of each filter with TRUE when at least one region passed and FALSE
   * otherwise.
   */
  @NonNull public final Function1 onFilterResult;
  /**
   * The rows actually displayed. It starts empty, so nothing shows until filter or refreshAdapter
   * fills it, and adapter positions index into this list, not into regions.
   */
  @NonNull public final ArrayList filtered;

  /**
   * Only regions is null-checked here; the three callbacks are stored as plain Function1 values.
   */
  public RegionAdapter(
          @NonNull MutableLiveData regions,
          @NonNull RegionCallback onItemClick,
          @NonNull RegionCallback onItemDeleteClick,
          @NonNull ShownVisibilityCallback onFilterResult) {
    super();
    Intrinsics.checkNotNullParameter(regions, "regions");
    this.regions = regions;
    this.onItemClick = onItemClick;
    this.onItemDeleteClick = onItemDeleteClick;
    this.onFilterResult = onFilterResult;
    this.filtered = new ArrayList();
  }

  @Override
  public int getItemCount() { return filtered.size(); }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ArrayList items = this.filtered;
    RegionViewHolder holder = (RegionViewHolder) viewHolder;
    // An empty filtered list leaves the holder untouched; otherwise position must be a valid index
    // into filtered.
    if (items.size() != 0) {
      Object obj = items.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
      RegionItem item = (RegionItem) obj;

      RegionStatus status = item.status;
      RegionStatus viewStatus = RegionStatus.AVAILABLE;
      View card = holder.card;

      // Only AVAILABLE and IN_PROGRESS items get a visible, filled card. Any other status keeps
      // the row but collapses it with GONE, so it still counts in getItemCount.
      if (status != viewStatus && status != RegionStatus.IN_PROGRESS) {
        card.setVisibility(View.GONE);
      } else {
        card.setVisibility(View.VISIBLE);
        // Stored on the holder so its ClickListeners forward this code when a button is pressed
        // later.
        holder.regionCode = item.regionCode();
        String name = item.entry.regionEntity.name;
        holder.nameView.setText(name);
        String code = item.code;
        holder.codeView.setText(code);
        View root = holder.rootView;
        // The code is formatted into localized patterns with MessageFormat, so each button is
        // announced for its own region.
        String deleteDesc =
                MessageFormat.format(
                        root.getResources().getString(R.string.region_delete_cd), item.code);
        holder.deleteButton.setContentDescription(deleteDesc);
        String openDesc =
                MessageFormat.format(
                        root.getResources().getString(R.string.region_open_cd), item.code);
        holder.openButton.setContentDescription(openDesc);
        Details details = item.details;
        String detailSize = (String) details.text;
        TextView sizeView = holder.sizeView;
        sizeView.setText(detailSize);

        card.getContext();
        // A new layout manager and CountryAdapter are made on every bind, replacing whatever
        // nested list a recycled holder showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(card.getContext());
        RecyclerView subregionList = holder.subregionList;
        subregionList.setLayoutManager(layoutManager);
        ArrayList countries = item.countries;
        RecyclerView.Adapter regionAdapter = new CountryAdapter(countries);
        subregionList.setAdapter(regionAdapter);
        // Turning nested scrolling off keeps the inner list from taking scroll gestures meant for
        // the outer region list.
        subregionList.setNestedScrollingEnabled(false);
        regionAdapter.notifyDataSetChanged();
        holder.updateState(details.state);

        int progress = details.progress;
        ProgressBar progBar = holder.progressBar;
        // This overrides the bar visibility set by the first updateState call. The updateState
        // call at the end of the branch sets it back to what the state requires, so the order of
        // these calls matters.
        progBar.setVisibility(View.VISIBLE);
        // The animated setProgress overload exists only from API 24; older devices jump straight
        // to the value.
        if (Build.VERSION.SDK_INT >= 24) {
          progBar.setProgress(progress, true);
        } else {
          progBar.setProgress(progress);
        }

        sizeView.setText((String) details.text);
        holder.updateState(details.state);
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each holder is inflated from region_item without being attached to parent, because
    // RecyclerView attaches item views itself.
    Intrinsics.checkNotNullParameter(parent, "parent");

    View rootView =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.region_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");
    return new RegionViewHolder(rootView, onItemClick, onItemDeleteClick);
  }

  /**
   * Rebuilds filtered from the current regions value. An empty query copies every region. Any
   * other query keeps a region when the query appears, ignoring case in the default locale, in the
   * name or code of one of its countries. For example, "GER" lowercases to "ger", which "germany"
   * contains, so a region holding Germany is kept. A null regions value leaves filtered empty.
   */
  public void filter(@NonNull String query) {
    Intrinsics.checkNotNullParameter(query, "query");
    final ArrayList items = filtered;
    items.clear();

    if (query.length() != 0) {
      List allRegions = (List) regions.getValue();
      if (allRegions != null) {
        // Filter the known regions and add the result to filtered regions
        Iterator it = allRegions.iterator();
        while (it.hasNext()) {
          Object obj = it.next();
          RegionItem region = (RegionItem) obj;
          Iterable<CountryItem> countries = region.countries;
          // Set by the first matching string and used to leave both inner loops, so each region is
          // added at most once.
          boolean anyMatch = false;
          for (Object entryObj : countries) {
            CountryItem entry = (CountryItem) entryObj;
            ArrayList liste = new ArrayList();
            liste.add(entry.info.name);
            liste.add("");
            liste.add(entry.code);
            Iterator listIt = liste.iterator();
            while (listIt.hasNext()) {
              Object strObj = listIt.next();
              String str = (String) strObj;
              Intrinsics.checkNotNull(str);
              // The query is lowercased with the same default locale as each candidate, so both
              // sides use one case mapping.
              Locale dflt = Locale.getDefault();
              Intrinsics.checkNotNullExpressionValue(dflt, "getDefault(...)");
              String dfltLow = str.toLowerCase(dflt);
              Intrinsics.checkNotNullExpressionValue(dfltLow, "toLowerCase(...)");
              Locale dflt2 = Locale.getDefault();
              Intrinsics.checkNotNullExpressionValue(dflt2, "getDefault(...)");
              String queryLow = query.toLowerCase(dflt2);
              Intrinsics.checkNotNullExpressionValue(queryLow, "toLowerCase(...)");
              if (StringsKt.contains(dfltLow, queryLow, false)) {
                anyMatch = true;
                break;
              }
            }
            if (anyMatch) {
              break;
            }
          }
          if (anyMatch) {
            items.add(region);
          }
        }
      }
    } else {
      List allRegs = (List) regions.getValue();
      if (allRegs != null) {
        // Empty query means no filtering, assign all regions
        items.clear();
        Iterator regIt = allRegs.iterator();
        while (regIt.hasNext()) {
          items.add(regIt.next());
        }
      }
    }
    // The whole data set is replaced, so the entire list is redrawn before the result callback
    // runs.
    notifyDataSetChanged();
    Boolean anyFiltered = Boolean.valueOf(!items.isEmpty());
    onFilterResult.invoke(anyFiltered);
  }
}
