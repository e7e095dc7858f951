/*
 * Adapts the view model's region list to an ExpandableListView. rebuildItems copies the current
 * LiveData value into two parallel lists. shownRegions holds the kept regions, and shownCountries
 * holds each one's kept countries at the same index. All getters index those lists, never the
 * LiveData. The lists change only when rebuildItems runs, from the constructor or through filter.
 * A new LiveData value therefore shows only after a later filter or rebuildItems call.
 */
package regions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The select-country list: regions as groups, their countries as children, over the view model's
 * region list. filter keeps the countries whose name or code holds the query (any case) and the
 * regions that still have one; an empty query shows all. A country's click goes to onClick.
 */
public final class RegionAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LiveData regions;
    private final Function2 onClick;
    /**
     * Group positions index this list and shownCountries alike, so the two must always be filled
     * together.
     */
    private final List<RegionItem> shownRegions = new ArrayList<>();
    private final List<List<CountryItem>> shownCountries = new ArrayList<>();
    /**
     * Set before the constructor body runs, so the constructor's rebuildItems sees an empty query
     * and keeps every country.
     */
    private String query = "";

    public RegionAdapter(Context context, LiveData regions, Function2 onClick) {
        this.context = context;
        this.regions = regions;
        this.onClick = onClick;
        rebuildItems();
    }

    /** Builds the shown items again from the view model's regions and the last query. */
    public void rebuildItems() {
        // Cleared first, so a null LiveData value leaves an empty list instead of stale rows.
        shownRegions.clear();
        shownCountries.clear();
        List all = (List) regions.getValue();
        if (all == null) {
            return;
        }
        // Trimmed and lowercased once. E.g. the query " FR " becomes "fr" and matches a country
        // coded FR or named France.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (Object obj : all) {
            RegionItem region = (RegionItem) obj;
            List<CountryItem> kept = new ArrayList<>();
            for (CountryItem country : region.countries) {
                if (needle.isEmpty()
                        || country.displayName.toLowerCase(Locale.ROOT).contains(needle)
                        || country.entity.countryCode.toLowerCase(Locale.ROOT).contains(needle)) {
                    kept.add(country);
                }
            }
            // Regions left with no matching country are dropped, so group positions shift as the
            // query changes.
            if (!kept.isEmpty()) {
                shownRegions.add(region);
                shownCountries.add(kept);
            }
        }
    }

    public void filter(String text) {
        // A null query is stored as "", which shows every country.
        this.query = text == null ? "" : text;
        rebuildItems();
        // Tells the list view the groups changed; without it the old rows would stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return shownRegions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return shownCountries.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shownRegions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shownCountries.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which change after filtering, hence hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(shownRegions.get(groupPosition).label);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        RegionItem region = shownRegions.get(groupPosition);
        CountryItem country = shownCountries.get(groupPosition).get(childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(country.displayName);
        // Set on each bind with the row's own region and country, so a recycled view calls onClick
        // with the row it now shows.
        view.setOnClickListener(v -> onClick.invoke(region, country));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
