package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The shrunk name of Fragment that the screens extend: each lifecycle call of the real Fragment
 * runs the short-named hook the screens override, and the short names they call hand on to it.
 */
public class w_2 extends Fragment {
    /** Set by a hook where its super call stood. */
    public boolean M;
    /** The fragment's lifecycle. */
    public final Lifecycle W = getLifecycle();

    /** onCreateView. */
    public View I(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroyView. */
    public void K() {
    }

    /** onPause. */
    public void O() {
    }

    /** onResume. */
    public void P() {
    }

    /** onStart. */
    public void R() {
    }

    /** onViewCreated. */
    public void T(Bundle savedInstanceState, View view) {
    }

    public final String x(int resId) {
        return getString(resId);
    }

    public final Context X() {
        return requireContext();
    }

    public final FragmentActivity W() {
        return requireActivity();
    }

    public final LifecycleOwner y() {
        return getViewLifecycleOwner();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T(savedInstanceState, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        K();
    }

    @Override
    public void onPause() {
        super.onPause();
        O();
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }

    @Override
    public void onStart() {
        super.onStart();
        R();
    }
}
