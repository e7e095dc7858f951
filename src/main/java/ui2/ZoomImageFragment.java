/*
 * Full-screen dialog showing one zoomable image with back and share buttons. onCreateView inflates
 * the layout and builds the binding, throwing if any of its three child views is missing.
 * onViewCreated wires the share button, and onStart stretches the dialog window to the screen.
 * onResume loads the image into the zoom view, sets its content description and wires the back
 * button. onResume reads the args field and reaches the binding through args.fragment rather than
 * this.
 */
package ui2;

import app.valviria.militaryranks.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.valviria.militaryranks.view.utils.ZoomView;

import app.ranks.query.ZoomImageBinding;

import kotlin.jvm.internal.Intrinsics;

import strings.StringResolver;

import args.ImageDetailArgs;

import listeners.IndexedClickListener;

public final class ZoomImageFragment extends DialogFragment {

    /**
     * No method in this class assigns it. onResume dereferences it without a null check, so it
     * must be set before the fragment resumes.
     */
    public ImageDetailArgs args;
    /**
     * Null until onCreateView succeeds. onResume and the share coroutine read it through
     * args.fragment.
     */
    public ZoomImageBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        String resourceName;

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View view = layoutInflater.inflate(R.layout.fragment_zoom_image, null, false);

        // Id of the view being looked up, reported if it is missing
        int i = R.id.back_button;

        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);

        // Each successful lookup updates i before the next one is tried, so the exception names
        // the first missing view; for example, a missing share_button reports that resource name.
        if (backButton != null) {
            i = R.id.share_button;

            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.share_button);

            if (shareButton != null) {
                i = R.id.zoom_view;

                ZoomView zoomView = (ZoomView) ViewBindings.findChildViewById(view, R.id.zoom_view);

                if (zoomView != null) {
                    // The inflated root itself is the ConstraintLayout, and it becomes both the
                    // binding's root and the returned content view.
                    ConstraintLayout root = (ConstraintLayout) view;
                    ZoomImageBinding binding = new ZoomImageBinding(root, backButton, shareButton, zoomView);
                    this.binding = binding;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    return root;
                }
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageDetailArgs imageDetailArgs = this.args;

        // The binding comes from args.fragment, cast to ZoomImageFragment. checkNotNull throws if
        // that fragment has not created its view.
        ZoomImageBinding binding = ((ZoomImageFragment) imageDetailArgs.fragment).binding;
        Intrinsics.checkNotNull(binding);

        ZoomView zoomView = (ZoomView) binding.zoomView;
        Intrinsics.checkNotNullExpressionValue(zoomView, "zoomViewImageView");

        images.ImageLoader.showPath(zoomView, (String) imageDetailArgs.imagePath);

        binding = ((ZoomImageFragment) imageDetailArgs.fragment).binding;
        Intrinsics.checkNotNull(binding);

        // The label is passed through the resolver, and the result becomes the zoom view's
        // accessibility description.
        String resolveContentDescription = ((StringResolver) imageDetailArgs.resolver).resolve((String) imageDetailArgs.label);
        ((ZoomView) binding.zoomView).setContentDescription(resolveContentDescription);

        binding = ((ZoomImageFragment) imageDetailArgs.fragment).binding;
        Intrinsics.checkNotNull(binding);

        // Back-button behavior comes from IndexedClickListener with the args and index 6. It runs
        // on every resume, so each resume replaces the previous listener.
        IndexedClickListener listener = new IndexedClickListener(imageDetailArgs, 6);
        ((ImageView) binding.backButton).setOnClickListener(listener);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the
                // dialog fills the screen. This is done in onStart because the dialog and its
                // window exist by then.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ZoomImageBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // The share listener receives this fragment and index 7. It is attached once per view
        // creation, after onCreateView has built the binding it needs.
        IndexedClickListener listener = new IndexedClickListener(this, 7);

        ((ImageView) binding.shareButton).setOnClickListener(listener);
    }
}
