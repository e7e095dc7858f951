/*
 * Rebuilds a sign-in result from a Parcel. It walks the safe-parcel fields up to the end that the
 * header gives, keeps each field it knows in a shared local, and then picks the constructor by
 * kind. newArray uses the same kind to pick the array type, so each instance stands for one result
 * class.
 */
package creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import auth.api.results.AccountResult;
import auth.api.results.IntentResult;
import auth.api.results.ResolveResult;
import auth.api.results.TokenListResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

/**
 * Reads back the sign-in results by kind: 2 IntentResult, 3 TokenListResult, 4 AccountResult,
 * 5 ResolveResult; field ids are those their writeToParcel writes, and unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // reads fields only up to there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int resultCode = 0;
        // A field missing from the parcel keeps these defaults, 0 or null, and they are passed to
        // the constructor as they are.
        ArrayList items = null;
        String token = null;
        Parcelable second = null;
        Parcelable third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // Kind 3 is tested before the general field 1 branch, because kind 3's field 1 is a
            // string list and not a version code. If the branches were reordered, kind 3's field 1
            // would be read as an int.
            if (kind == 3 && field == 1) {
                items = SafeParcelReader.createStringList(parcel, header);
            } else if (kind == 3 && field == 2) {
                token = SafeParcelReader.createString(parcel, header);
            } else if (kind != 3 && field == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 2 && field == 2) {
                resultCode = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 2 && field == 3) {
                third = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else if (kind == 4 && field == 2) {
                second = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
            } else if (kind == 5 && field == 2) {
                second = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (kind == 5 && field == 3) {
                third = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
            } else {
                // Skipping moves past the field's payload, so a field it does not know cannot
                // misalign the next header read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // This throws if the reads did not stop exactly at end, which rejects a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 2:
                return new IntentResult(versionCode, resultCode, (Intent) third);
            case 3:
                return new TokenListResult(token, items);
            case 4:
                return new AccountResult(versionCode, (zat) second);
            // Any kind other than 2, 3 or 4 builds a ResolveResult, so its fields are read with
            // kind 5's layout.
            default:
                return new ResolveResult(versionCode, (ConnectionResult) second, (zav) third);
        }
    }

    /**
     * This must give the same class that createFromParcel returns for this kind.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new IntentResult[size];
            case 3:
                return new TokenListResult[size];
            case 4:
                return new AccountResult[size];
            default:
                return new ResolveResult[size];
        }
    }
}
