/*
 * Builds the About screen's view. onCreateView inflates the layout, checks six required text views
 * one after another and fails with the missing view's resource name. When all are present, it
 * wraps the root and four of the views in an ImageDetailArgs, sets the version line and gives the
 * three link views click listeners that differ only by index. onDestroyView clears the binding, so
 * binding fields may be used only between these two callbacks.
 */
package app.valviria.militaryranks.view.about;

import app.valviria.militaryranks.R;

import binding.ImageDetailArgs;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBindings;

import listener.AboutClickListener;

import java.text.MessageFormat;

import viewmodel.AboutViewModel;

/** Fragment that shows information about the app. */
public final class AboutFragment extends Fragment {

    // region Properties

    public ImageDetailArgs binding;

    // endregion Properties

    // region Inherited methods

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // without attaching it; the fragment manager adds the returned view to the container.
        final View view = inflater.inflate(R.layout.fragment_about, null, false);
        // Id of the required child view checked last, used in the error message when it is missing.
        int missingId = R.id.text_about_title;
        // The title and body text views are only checked for presence; they are not kept in the
        // binding.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_about_title) != null) {
            missingId = R.id.text_about_rate;
            final TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.text_about_rate);
            if (firstText != null) {
                missingId = R.id.text_about_share;
                final TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.text_about_share);
                if (secondText != null) {
                    missingId = R.id.text_about_text;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_about_text) != null) {
                        missingId = R.id.text_about_feedback;
                        final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.text_about_feedback);
                        if (thirdText != null) {
                            missingId = R.id.text_about_version;
                            final TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.text_about_version);
                            if (fourthText != null) {
                                // The root is cast to ScrollView, so the layout's root element
                                // must be a ScrollView or this throws ClassCastException.
                                this.binding = new ImageDetailArgs((ScrollView) view, firstText, secondText, thirdText,
                                        fourthText, 6);

                                // getActivity can be null when the fragment is not attached, in
                                // which case no view model is requested.
                                final FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    // Creates the activity-scoped view model.
                                    final AboutViewModel aboutViewModel =
                                            new ViewModelProvider(activity).get(AboutViewModel.class);
                                }

                                final String aboutVersion = MessageFormat.format(
                                        "{0}: v{1}, build {2}",
                                        getString(R.string.msg_about_version),
                                        "1.2.0.17",
                                        "0071");
                                ((TextView) this.binding.versionText).setText(aboutVersion);

                                ((TextView) this.binding.firstLink).setOnClickListener(new AboutClickListener(this, 0));
                                ((TextView) this.binding.secondLink).setOnClickListener(new AboutClickListener(this, 1));
                                ((TextView) this.binding.thirdLink).setOnClickListener(new AboutClickListener(this, 2));
                                // Returns the same view that was inflated, now typed through the
                                // binding.
                                return (ScrollView) this.binding.root;
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view that failed the checks; for example, if text_about_share
        // is absent, the rate view passed and missingId was just set to the share id.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dropping the binding lets the destroyed views be collected while the fragment itself lives
     * on; any use of binding after this point throws NullPointerException until onCreateView runs
     * again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // endregion Inherited methods
}
