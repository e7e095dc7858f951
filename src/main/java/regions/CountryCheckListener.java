/*
 * Toggles every region shown in the select-country list. On expands each group index and off
 * collapses it, using the adapter's current group count.
 */
package regions;

import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import app.valviria.militaryranks.view.select.SelectCountryFragment;

/** The select screen's switch: on expands every region of the list, off collapses them. */
public final class CountryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectCountryFragment fragment;
    public final int kind;

    public CountryCheckListener(SelectCountryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Before the loader exists there is no list to expand, so the switch does nothing.
        if (fragment.countryLoader == null) {
            return;
        }
        // The expandable list view is held in the loader's database field.
        ExpandableListView list = (ExpandableListView) fragment.countryLoader.database;
        // getGroupCount counts only the regions the current filter shows, so hidden regions keep
        // their state.
        for (int i = 0; i < fragment.regionAdapter.getGroupCount(); i++) {
            if (checked) {
                list.expandGroup(i);
            } else {
                list.collapseGroup(i);
            }
        }
    }
}
