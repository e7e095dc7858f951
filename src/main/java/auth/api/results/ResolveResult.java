/*
 * Packs a version code, a ConnectionResult and a zav resolution into a Parcel as fields 1 to 3 of
 * a safe-parcel object. This is the payload that the binder stub forwards to its handler when it
 * receives code 8.
 */
package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding a version code, a connection status and a zav resolution.
 */
public final class ResolveResult extends AbstractSafeParcelable {
    /**
     * Unparceling is delegated to the shared ParcelCreator built with 5.
     */
    public static final Parcelable.Creator<ResolveResult> CREATOR = new creators.ParcelCreator(5);

    public final int versionCode;
    public final ConnectionResult result;
    public final zav resolution;

    public ResolveResult(int versionCode, ConnectionResult result, zav resolution) {
        this.versionCode = versionCode;
        this.result = result;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);

        // Both parcelables use writeNull false, so a null result or resolution is simply omitted
        // and the reader must default it.
        SafeParcelWriter.writeParcelable(parcel, 2, result, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
