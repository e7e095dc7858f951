package common;

import android.view.ViewGroup;
import android.widget.TextView;

import regions.CountryItem;

import app.imagedetail.BaseAdapter;
import app.imagedetail.BaseViewHolder;

import java.util.List;

/** The countries of one region on the packs screen, one line each: name and code. */
public final class CountryAdapter extends BaseAdapter {
    private final List countries;

    public CountryAdapter(List countries) {
        this.countries = countries;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CountryItem country = (CountryItem) countries.get(position);
        ((TextView) holder.itemView).setText(country.info.name + " (" + country.code + ")");
    }
}
