package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.D_2;

import connection.ConnectionStatus;

import writer.ParcelWriter;

/**
 * Parcelable holding a version code, a connection status and a D_2 resolution.
 */
public final class ResolveResult extends parcel.ParcelableBase {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new creators.ParcelCreator(5);

    public final int versionCode;
    public final ConnectionStatus result;
    public final D_2 resolution;

    public ResolveResult(int versionCode, ConnectionStatus result, D_2 resolution) {
        this.versionCode = versionCode;
        this.result = result;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Fields are written as ids 1, 2 and 3 in this order; the creator must read them the same
        // way.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);

        ParcelWriter.writeParcelable(parcel, 2, result, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        ParcelWriter.finishObject(start, parcel);
    }
}
