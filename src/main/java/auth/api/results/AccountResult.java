package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.C_2;

import writer.ParcelWriter;

/**
 * Parcelable pair of a version code and C_2 account data.
 */
public final class AccountResult extends parcel.ParcelableBase {
    public static final Parcelable.Creator<AccountResult> CREATOR = new creators.ParcelCreator(4);

    public final int versionCode;
    public final C_2 accountInfo;

    public AccountResult(int versionCode, C_2 accountInfo) {
        this.versionCode = versionCode;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Field 1 is a four-byte int; field 2 follows as a nested parcelable.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);

        ParcelWriter.writeParcelable(parcel, 2, accountInfo, flags, false);
        ParcelWriter.finishObject(start, parcel);
    }
}
