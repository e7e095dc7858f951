package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import functions.UnaryFunction;

import ui.SwitchingObserver;

/** Shrunk helper: p observes live data with a function for the owner's lifetime. */
public final class d_2 {
    private d_2() {
    }

    public static void p(LiveData liveData, LifecycleOwner owner, UnaryFunction function) {
        liveData.observe(owner, new SwitchingObserver(0, function));
    }
}
