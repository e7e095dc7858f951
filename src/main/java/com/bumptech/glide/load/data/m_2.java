package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a local content Uri through the ContentResolver as a stream. */
public class m_2 implements e {
    public final int kind;
    public final Uri uri;
    public final ContentResolver contentResolver;

    public m_2(int kind, Uri uri, ContentResolver contentResolver) {
        this.kind = kind;
        this.uri = uri;
        this.contentResolver = contentResolver;
    }
}
