/*
 * Carries a result code and an optional Intent as a safe-parcel object, alongside a version code.
 * It also serves as an API Result whose Status is derived from the result code alone.
 */
package auth.api.results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Implementing Result lets this object be returned wherever a Status-bearing result is expected.
 */
public final class IntentResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<IntentResult> CREATOR = new creators.ParcelCreator(2);

    public final int versionCode;
    public final int resultCode;
    public final Intent data;

    public IntentResult(int versionCode, int resultCode, Intent data) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Only exactly 0 counts as success, so for example 1 or -1 both yield RESULT_CANCELED; data is
     * never consulted.
     */
    @Override
    public final Status getStatus() {
        // A result code of 0 maps to RESULT_SUCCESS, any other to RESULT_CANCELED.
        return resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);

        SafeParcelWriter.writeInt(parcel, 2, resultCode);

        // Field ids run 1 to 3 in declaration order, and a null Intent leaves field 3 absent
        // rather than writing a null marker.
        SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
