/*
 * Filters the packs screen's region list on every query change and on submit, both through the
 * fragment's adapter.
 */
package search;

import androidx.appcompat.widget.SearchView;

import app.regions.RegionsFragment;

/** The packs screen's search: each query filters the region list. */
public final class QueryListener implements SearchView.OnQueryTextListener {
    private final RegionsFragment fragment;

    public QueryListener(RegionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.adapter.filter(query);
        // False lets SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        fragment.adapter.filter(query);
        // True tells SearchView the change was handled, so it shows no suggestions.
        return true;
    }
}
