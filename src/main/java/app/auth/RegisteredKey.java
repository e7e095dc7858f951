/*
 * Parcelable record of a registered key: an int version, a key handle byte array, a
 * ProtocolVersion parsed from a string, and a transports string. The constructor rewraps an
 * unsupported protocol string as IllegalArgumentException. equals and hashCode use the handle
 * bytes, protocol and transports but leave out version. writeToParcel sends the protocol back as
 * its string form.
 */
package app.auth;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

public final class RegisteredKey extends AbstractSafeParcelable {

  public static final Parcelable.Creator<RegisteredKey> CREATOR = new ParcelCreator(8);

  public final int version;

  public final byte[] keyHandle;

  public final ProtocolVersion protocol;

  public final String transports;

  public RegisteredKey(int version, String protocol, byte[] keyHandle, String transport) {
    this.version = version;
    try {
      this.protocol = ProtocolVersion.fromString(protocol);
    } catch (ProtocolVersion.UnsupportedProtocolException e) {
      throw new IllegalArgumentException(e);
    }
    this.keyHandle = keyHandle;
    this.transports = transport;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RegisteredKey)) {
      return false;
    }
    RegisteredKey that = (RegisteredKey) o;
    // Arrays.equals compares the handle contents, so two keys holding separate copies of the same
    // bytes are equal; protocol is compared by reference, and a null transports equals only
    // another null.
    return Arrays.equals(keyHandle, that.keyHandle) && protocol == that.protocol
        && (transports == null ? that.transports == null : transports.equals(that.transports));
  }

  @Override
  public final int hashCode() {
    // Folds the same three fields as equals with multiplier 31, with null transports hashing as 0;
    // version is left out, so keys differing only in version hash alike.
    return 31 * ((31 * (31 + Arrays.hashCode(keyHandle))) + protocol.hashCode())
        + (transports == null ? 0 : transports.hashCode());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, version);
    SafeParcelWriter.writeString(dest, 2, protocol.toString(), false);
    SafeParcelWriter.writeByteArray(dest, 3, keyHandle, false);
    SafeParcelWriter.writeString(dest, 4, transports, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
