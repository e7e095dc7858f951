/*
 * Shows the countries as plain TextViews made in code, one row per list position, each reading
 * "name (code)". The adapter reads the list it was given and never changes it.
 */
package common;

import android.view.ViewGroup;
import android.widget.TextView;

import regions.CountryItem;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The countries of one region on the packs screen, one line each: name and code. */
public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is raw, so every element must be a CountryItem, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private final List countries;

    public CountryAdapter(List countries) {
        this.countries = countries;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed; the row
        // gets no layout params or styling.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, a country whose info.name is France and whose code is FR shows as France
        // (FR).
        CountryItem country = (CountryItem) countries.get(position);
        ((TextView) holder.itemView).setText(country.info.name + " (" + country.code + ")");
    }
}
