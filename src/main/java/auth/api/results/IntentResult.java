package auth.api.results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

import writer.ParcelWriter;

/**
 * Parcelable result carrying an activity result code and optional data intent.
 */
public final class IntentResult extends parcel.ParcelableBase implements Result {
    public static final Parcelable.Creator<IntentResult> CREATOR = new creators.ParcelCreator(2);

    public final int versionCode;
    public final int resultCode;
    public final Intent data;

    public IntentResult(int versionCode, int resultCode, Intent data) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // A result code of 0 maps to Status.e, any other to Status.p.
        return resultCode == 0 ? Status.e : Status.p;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 and their order define the wire layout; the creator must read the same
        // ids.
        int start = ParcelWriter.beginObject(20293, parcel);
        // Header for field 1 with a four-byte int payload.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);

        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);

        ParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        ParcelWriter.finishObject(start, parcel);
    }
}
