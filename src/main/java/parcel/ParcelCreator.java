/*
 * Rebuilds one of three FIDO value types from a parcel, the type chosen by kind. createFromParcel
 * walks the parcel's fields up to the end position given by the object header and keeps each known
 * field in a local. It then passes those locals to the constructor that kind selects. newArray
 * picks its array type by the same kind switch, so a creator reads and sizes one type only.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.ChannelIdValue;
import app.auth.RegisteredKey;
import app.auth.SignRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

/**
 * Reads back the FIDO values by kind: 5 ChannelIdValue, 8 RegisteredKey, 10 SignRequest; field
 * ids are those their writeToParcel writes, and unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Checks the object header and returns the parcel position where this object's fields end; the
    // loop reads until it reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int number = 0;
    String first = null;
    String second = null;
    byte[] bytes = null;
    KeyHandle keyHandle = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int field = SafeParcelReader.getFieldId(header);
      // Field mapping by kind. For 8, fields 1 to 4 give number, first, bytes and second. For 5,
      // fields 2 to 4 give number, first and second. For 10, fields 2 to 4 give keyHandle, first
      // and second.
      if (field == 1 && kind == 8 || field == 2 && kind == 5) {
        number = SafeParcelReader.readInt(parcel, header);
      } else if (field == 2 && kind == 8 || field == 3 && kind != 8) {
        first = SafeParcelReader.createString(parcel, header);
      } else if (field == 3) {
        bytes = SafeParcelReader.createByteArray(parcel, header);
      } else if (field == 4) {
        second = SafeParcelReader.createString(parcel, header);
      } else if (field == 2 && kind == 10) {
        keyHandle = SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
      } else {
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if reading stopped anywhere but the header's end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    switch (kind) {
      case 5:
        return new ChannelIdValue(first, number, second);
      case 8:
        return new RegisteredKey(number, first, bytes, second);
      // Any kind other than 5 or 8 builds a SignRequest, not only 10.
      default:
        return new SignRequest(keyHandle, first, second);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (kind) {
      case 5:
        return new ChannelIdValue[size];
      case 8:
        return new RegisteredKey[size];
      default:
        return new SignRequest[size];
    }
  }
}
