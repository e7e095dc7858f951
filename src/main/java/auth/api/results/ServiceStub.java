/*
 * Dispatches incoming binder transactions by code, reading each payload with zac helpers. Codes 3,
 * 4, 6, 7 and 9 are read and then dropped. Code 8 is the only one whose ResolveResult is acted on:
 * it is wrapped in a PostedTask and posted to the SignInCallbacks handler. Unknown codes return
 * false, and handled codes return true after a no-exception reply.
 */
package auth.api.results;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import com.google.android.gms.common.ConnectionResult;

public abstract class ServiceStub extends zab implements ResponseCallbacks {
    public ServiceStub(String descriptor) { super(descriptor); }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                ConnectionResult connectionStatus = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                IntentResult intentResult = (IntentResult) zac.zaa(data, IntentResult.CREATOR);
                zac.zab(data);
                break;
            case 4:
            case 6:
                // Codes 4 and 6 carry the same single-Status payload and are handled identically.
                Status result = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                break;
            case 8:
                ResolveResult resolveResult = (ResolveResult) zac.zaa(data, ResolveResult.CREATOR);
                zac.zab(data);
                // Only code 8 acts on its payload, posting it through the SignInCallbacks handler; this
                // cast assumes the instance is a SignInCallbacks.
                SignInCallbacks stub = (SignInCallbacks)this;
                stub.handler.post(new PostedTask(2, stub, resolveResult));
                break;
            case 9:
                TokenListResult tokenListResult = (TokenListResult) zac.zaa(data, TokenListResult.CREATOR);
                zac.zab(data);
                break;
            // Returning here skips writeNoException, so the reply stays untouched for codes this
            // stub does not handle.
            default:
                return false;
        }
        // The reply carries only the no-exception marker; no return value is sent back.
        reply.writeNoException();
        return true;
    }
}
