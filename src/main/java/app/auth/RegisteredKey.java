package app.auth;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import writer.ParcelWriter;

import parcelable.AbstractParcelable;

/**
 * Parcelable registered key; version is written out but not part of equality.
 */
public final class RegisteredKey extends AbstractParcelable {

  public static final Parcelable.Creator<RegisteredKey> CREATOR = new ParcelCreator(8);

  public final int version;

  public final byte[] keyHandle;

  public final ProtocolVersion protocol;

  public final String transports;

  /**
   * An unrecognised protocol string becomes IllegalArgumentException.
   */
  public RegisteredKey(int version, String protocol, byte[] keyHandle, String transport) {
    this.version = version;
    try {
      this.protocol = ProtocolVersion.fromString(protocol);
    } catch (ChannelIdException e) {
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
    // protocol is compared by identity, which is sound for an enum; keyHandle is compared by
    // content.
    return Arrays.equals(keyHandle, that.keyHandle) && protocol == that.protocol
        && (transports == null ? that.transports == null : transports.equals(that.transports));
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields equals uses, with a null transports counting as 0.
    return 31 * ((31 * (31 + Arrays.hashCode(keyHandle))) + protocol.hashCode())
        + (transports == null ? 0 : transports.hashCode());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(20293, dest);
    ParcelWriter.writeFieldHeader(dest, 1, 4);
    dest.writeInt(version);
    ParcelWriter.writeString(dest, 2, protocol.protocolString, false);
    ParcelWriter.writeByteArray(dest, 3, keyHandle, false);
    ParcelWriter.writeString(dest, 4, transports, false);
    ParcelWriter.finishObjectHeader(start, dest);
  }
}
