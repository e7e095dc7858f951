package holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.R;

/** The views of one row of a branch page's lists. */
public final class CountryHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public CountryHolder(View view) {
        super(view);
        // This is null if the row layout has no text_country_title.
        this.titleText = view.findViewById(R.id.text_country_title);
    }
}
