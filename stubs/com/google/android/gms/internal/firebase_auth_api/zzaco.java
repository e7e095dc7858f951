// Stand-in for Firebase Auth's internal zzaco (stand-in, see README).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

/** Stand-in: the app's locale tag sent with a verification request. */
public final class zzaco {
    private zzaco() {
    }

    public static String zza(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }
}
