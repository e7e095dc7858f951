// Stand-in for Firebase Auth's internal phone verification request (stand-in, see README).
package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for the phone verification request Firebase Auth sends. */
public final class zzagd {
    public final String phoneNumber;
    public final long timeout;
    public final boolean resend;

    public zzagd(String phoneNumber, long timeout, boolean resend, String tenantId, String languageCode, String attestationToken, String recaptchaToken, String locale) {
        this.phoneNumber = phoneNumber;
        this.timeout = timeout;
        this.resend = resend;
    }
}
