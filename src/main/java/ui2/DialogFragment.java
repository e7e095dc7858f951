package ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shrunk DialogFragment the zoom dialog extends: onCreateView, onResume, onStart and
 * onViewCreated run the hooks I, P, R and T; mCalled stands for the super call, mDialog the dialog.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public boolean mCalled;
    public Dialog mDialog;

    public View I(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void P() {
    }

    public void R() {
    }

    public void T(Bundle savedInstanceState, View view) {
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
    public void onStart() {
        super.onStart();
        mDialog = getDialog();
        R();
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }
}
