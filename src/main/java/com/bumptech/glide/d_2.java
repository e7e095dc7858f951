package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.view.OnceObserver;

import kotlin.jvm.functions.Function1;

/** Observes a LiveData for its first value only (through OnceObserver). */
public final class d_2 {
    private d_2() {
    }

    public static void p(LiveData liveData, LifecycleOwner owner, kotlin.jvm.functions.Function1 onChanged) {
        liveData.observe(owner, new OnceObserver(liveData, onChanged::invoke));
    }
}
