package auth.api.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import writer.ParcelWriter;

/**
 * Result holding a token and a list of items.
 */
public final class TokenListResult extends parcel.ParcelableBase implements Result {
    public static final Parcelable.Creator<TokenListResult> CREATOR = new creators.ParcelCreator(3);
    public final List items;
    public final String token;

    public TokenListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A present token maps to Status.e; a null token maps to Status.p.
        return token != null ? Status.e : Status.p;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Field 1 is the list, field 2 the token; readers depend on these ids.
        ParcelWriter.writeList(parcel, 1, items);
        ParcelWriter.writeString(parcel, 2, token, false);
        ParcelWriter.finishObject(start, parcel);
    }
}
