/*
 * Shown when no usable region is stored. It inflates the no-country layout, checks that five child
 * views exist, and keeps the root and two of the text views in a binding. onViewCreated attaches
 * NoCountryClickListener instances in modes 0 and 1 to the binding's two text fields.
 */
package app.valviria.militaryranks.view.country;

import app.valviria.militaryranks.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import binding.TwoViewBinding;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import ui2.NoCountryClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoCountrySelectedFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated. Unlike CountryFragment, this class never
     * clears it.
     */
    public TwoViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.no_country_selected, null, false);
        // id tracks the view being looked up, so the exception below names the first missing view.
        int id = R.id.nestedCountryLayout;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.noCountryIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.openCountrySearchInfo;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.openPurchaseInfo;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.viewPersonInfo;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            // The guideline, the icon and the openPurchaseInfo text are only
                            // checked to exist and are not kept. The number 14 is passed through
                            // to TwoViewBinding unchanged.
                            this.binding = new TwoViewBinding(root, textView, textView3, 14);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return (View) root;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        TwoViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each listener receives this fragment and its own mode number, 0 or 1, so the two text
        // fields react differently to clicks through the same listener class.
        NoCountryClickListener firstListener = new NoCountryClickListener(this, 0);
        TextView textView = (TextView) binding.c;
        textView.setOnClickListener(firstListener);

        TwoViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        NoCountryClickListener secondListener = new NoCountryClickListener(this, 1);
        textView = (TextView) binding2.b;
        textView.setOnClickListener(secondListener);
    }

}
