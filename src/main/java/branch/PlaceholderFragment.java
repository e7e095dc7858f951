/*
 * Shows one centred text view saying the country has no branches; it builds the view in code with
 * no layout.
 */
package branch;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.valviria.militaryranks.R;

/** The single page of a country without branches: says there are none. */
public final class PlaceholderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached.
        TextView text = new TextView(requireContext());
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.no_branches);
        return text;
    }
}
