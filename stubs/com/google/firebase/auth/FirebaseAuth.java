// Stand-in for Firebase Auth's FirebaseAuth (stand-in, see README).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzads;

import core.AppInstance;

/** Stand-in for FirebaseAuth's fields the phone verification reads: app, client, tenant, language. */
public class FirebaseAuth {
    public AppInstance a;
    public zzads e = new zzads();
    public Object g = new Object();
    public String i;
    public String k;
}
