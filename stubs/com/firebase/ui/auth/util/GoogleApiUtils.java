// Stand-in for FirebaseUI's GoogleApiUtils: the Play services credentials client (stand-in, see README).
package com.firebase.ui.auth.util;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;

/**
 * Stand-in for FirebaseUI's GoogleApiUtils: the Play services credentials client, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public abstract class GoogleApiUtils {
    public static CredentialsClient getCredentialsClient(Context context) {
        return Credentials.getClient(context, new CredentialsOptions.Builder().forceEnableSaveDialog().build());
    }
}
