/*
 * Checks the SignInCallbacks binder stub and the parcelable results it carries. transact writes
 * the interface token, then each argument as a presence marker followed by its fields, and calls
 * onTransact directly, so the test sees which codes are handled. Only the resolve result reaches
 * the overridden callback, and the test reads it after idling the main looper. The second test
 * round-trips two results through one parcel and maps each to a Status.
 */
package auth.api.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {
    /**
     * Written first into every data parcel as the interface token of the callbacks.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    private ResolveResult received;
    /**
     * The stub gets a main-looper Handler, and the override stores the result so the test can see
     * when the posted callback has run.
     */
    private final SignInCallbacks stub = new SignInCallbacks(new Handler(Looper.getMainLooper())) {
        @Override
        public void onResolveResult(ResolveResult result) {
            received = result;
        }
    };

    private boolean transact(int code, Parcelable... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        for (Parcelable arg : args) {
            // A 1 marks the argument as present before its fields, the usual form for a nullable
            // Parcelable argument in a binder call.
            data.writeInt(1);
            arg.writeToParcel(data, 0);
        }
        // Rewinds so onTransact reads from the token onward.
        data.setDataPosition(0);
        boolean handled = stub.onTransact(code, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void stubDispatchesEachResultTypeAndPostsResolveResults() throws Exception {
        // Codes 3, 4, 6 and 9 are handled and 5 is not. None of them reach onResolveResult, so
        // received stays null.
        assertTrue(transact(3, new ConnectionResult(0), new IntentResult(2, 0, new Intent("a"))));
        assertTrue(transact(4, Status.RESULT_SUCCESS));
        assertTrue(transact(6, Status.RESULT_CANCELED));
        assertTrue(transact(9, new TokenListResult("t", new ArrayList<>(Arrays.asList("x", "y")))));
        assertFalse(transact(5));
        assertNull(received);

        // The resolve result is posted to the main looper, so the looper is idled before received
        // is read.
        assertTrue(transact(8, new ResolveResult(1, new ConnectionResult(4), null)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.versionCode);
        assertEquals(4, received.result.getErrorCode());
        assertNull(received.resolution);
    }

    @Test
    public void resultsReportTheirStatusAndSurviveAParcel() {
        Parcel parcel = Parcel.obtain();
        // Both results share one parcel. Reading them back in write order checks that each reads
        // exactly the fields it wrote.
        new TokenListResult("tok", new ArrayList<>(Arrays.asList("a", "b"))).writeToParcel(parcel, 0);
        new IntentResult(2, 1, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TokenListResult tokens = TokenListResult.CREATOR.createFromParcel(parcel);
        IntentResult intent = IntentResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Arrays.asList("a", "b"), tokens.items);
        assertEquals(Status.RESULT_SUCCESS, tokens.getStatus());
        // A null token with an empty list gives CANCELED. For IntentResult, result code 1 gives
        // CANCELED and 0 gives SUCCESS.
        assertEquals(Status.RESULT_CANCELED, new TokenListResult(null, new ArrayList()).getStatus());
        assertEquals(1, intent.resultCode);
        assertEquals(Status.RESULT_CANCELED, intent.getStatus());
        assertEquals(Status.RESULT_SUCCESS, new IntentResult(2, 0, null).getStatus());
    }
}
