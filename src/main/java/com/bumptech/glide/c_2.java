package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Glide's load-into-view under its shrunk name: n shows the image file at a path. */
public final class c_2 {
    private c_2() {
    }

    public static void n(ImageView view, String path) {
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
