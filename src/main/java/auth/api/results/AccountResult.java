/*
 * Writes a version code and a zat account object into a Parcel as one safe-parcel object. Reading
 * it back goes through CREATOR, a shared ParcelCreator built with 4.
 */
package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of a version code and zat account data.
 */
public final class AccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountResult> CREATOR = new creators.ParcelCreator(4);

    public final int versionCode;
    public final zat accountInfo;

    public AccountResult(int versionCode, zat accountInfo) {
        this.versionCode = versionCode;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to finishObjectHeader, which fills in the
        // object's size once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);

        // Field ids 1 and 2 must match what the reader expects; with writeNull false, a null
        // accountInfo leaves field 2 out entirely.
        SafeParcelWriter.writeParcelable(parcel, 2, accountInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
