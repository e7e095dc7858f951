// Stand-in for Firebase Auth's FirebaseAuth (stand-in, see README).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzads;

import core.AppInstance;

/** Stand-in for FirebaseAuth's fields the phone verification reads: app, client, settings, tenant, language. */
public class FirebaseAuth {
    public AppInstance app;
    public zzads client = new zzads();
    public Object settings = new Object();
    public String tenantId;
    public String languageCode;
}
