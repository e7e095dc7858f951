// Stand-in for Firebase Auth's internal API client (stand-in, see README).
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import auth.LogTag;

import core.AppException;
import core.AppInstance;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Auth's API client: nothing is sent, every verification fails. */
public class zzads {
    /** The callbacks to tell of a failure for this phone number. */
    public static LogTag zza(String phoneNumber, LogTag callbacks, Object unused) {
        return callbacks;
    }

    public void zza(AppInstance app, zzagd request, LogTag callbacks, Activity activity, Executor executor) {
        executor.execute(() -> callbacks.onVerificationFailed(new AppException("Firebase Auth is not available")));
    }
}
