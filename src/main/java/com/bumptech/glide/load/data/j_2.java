package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Fetches a file from the app's assets as a stream. */
public class j_2 implements e {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
