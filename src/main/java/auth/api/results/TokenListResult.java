/*
 * Holds a token and a list of strings as a safe-parcel object, written as fields 1 and 2. As an
 * API Result, its Status depends only on whether the token is non-null.
 */
package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<TokenListResult> CREATOR = new creators.ParcelCreator(3);
    public final List items;
    public final String token;

    /**
     * The token comes first here, even though the list is field 1 on the wire; the list must hold
     * strings, because it is written with writeStringList.
     */
    public TokenListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    /**
     * The list is ignored here; only the token's nullness decides the status.
     */
    @Override
    public final Status getStatus() {
        // A present token maps to RESULT_SUCCESS; a null token maps to RESULT_CANCELED.
        return token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null list or token is omitted from the parcel rather than
        // encoded as null.
        SafeParcelWriter.writeStringList(parcel, 1, items, false);
        SafeParcelWriter.writeString(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
