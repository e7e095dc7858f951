/*
 * Parcelable value that names a channel id by a ChannelIdValueType plus up to two strings, with
 * value equality and parceling through SafeParcelWriter. The three-argument constructor maps an
 * int code to a type through fromCode and rewraps an unknown code as IllegalArgumentException. The
 * one-argument constructor fixes the type to STRING and leaves the secondary string null. equals
 * and hashCode look only at the string that goes with the type's ordinal.
 */
package app.auth;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue.ChannelIdValueType;

public final class ChannelIdValue extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ChannelIdValue> CREATOR = new ParcelCreator(5);
  public final ChannelIdValueType valueType;
  public final String stringValue;
  public final String secondaryStringValue;

  static {
    new ChannelIdValue("unavailable");
    new ChannelIdValue("unused");
  }

  public ChannelIdValue(String stringValue) {
    this.stringValue = stringValue;
    this.valueType = ChannelIdValueType.STRING;
    this.secondaryStringValue = null;
  }

  public ChannelIdValue(String stringValue, int valueType, String secondaryStringValue) {
    try {
      this.valueType = fromCode(valueType);
    } catch (ChannelIdException e) {
      throw new IllegalArgumentException(e);
    }
    this.stringValue = stringValue;
    this.secondaryStringValue = secondaryStringValue;
  }

  /**
   * Linear search of the enum constants for the one whose ordinal equals typeCode. For example,
   * code 1 returns the second constant, while a negative code or one past the last ordinal throws
   * ChannelIdException.
   */
  public static ChannelIdValueType fromCode(int typeCode) throws ChannelIdException {
    ChannelIdValueType[] values;
    int length = (values = ChannelIdValueType.values()).length;
    for (int i = 0; i < length; i++) {
      ChannelIdValueType type = values[i];
      if (typeCode == type.ordinal()) {
        return type;
      }
    }
    throw new ChannelIdException("ChannelIdValueType " + typeCode + " not supported");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ChannelIdValue)) {
      return false;
    } else {
      ChannelIdValue channelIdValue = (ChannelIdValue) obj;
      if (!valueType.equals(channelIdValue.valueType)) {
        return false;
      } else {
        // Once the types match, ordinal 0 treats any two values as equal, ordinal 1 compares only
        // stringValue and ordinal 2 compares only secondaryStringValue, so the other string never
        // affects equality.
        switch (valueType.ordinal()) {
          case 0:
            return true;
          case 1:
            return stringValue.equals(channelIdValue.stringValue);

          case 2:
            return secondaryStringValue.equals(channelIdValue.secondaryStringValue);

          default:
            return false;
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    // Starts from the type's hash and mixes in only the string that equals compares for that
    // ordinal, so equal values hash alike; ordinal 0 returns the seed alone.
    int result = 31 + valueType.hashCode();
    switch (valueType.ordinal()) {
      case 1:
        return (31 * result) + stringValue.hashCode();

      case 2:
        return (31 * result) + secondaryStringValue.hashCode();
    }
    return result;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // The type is sent as its code, which is its ordinal, so reading it back goes through fromCode.
    int i = valueType.ordinal();
    // Field ids 2, 3 and 4 tag the type code and the two strings; because the last argument is
    // false, a null string is skipped rather than written.
    SafeParcelWriter.writeInt(dest, 2, i);
    SafeParcelWriter.writeString(dest, 3, stringValue, false);
    SafeParcelWriter.writeString(dest, 4, secondaryStringValue, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
