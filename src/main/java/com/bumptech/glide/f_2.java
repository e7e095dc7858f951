package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The shrunk name under which the view bindings look up their children; hands on to the view
 * binding library.
 */
public final class f_2 {
    private f_2() {
    }

    /** The descendant of rootView with the given id, or null. */
    public static View E(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
