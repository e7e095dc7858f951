/*
 * Parcelable sign request holding a required KeyHandle plus an optional challenge and appId.
 * equals and hashCode treat two null strings as equal. toString renders the request as a JSON
 * object and includes only the parts that are present. writeToParcel writes the handle as a nested
 * parcelable, followed by the two strings.
 */
package app.auth;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<SignRequest> CREATOR = new ParcelCreator(10);

  public final String challenge;

  public final KeyHandle keyHandle;

  public final String appId;

  public SignRequest(KeyHandle keyHandle, String challenge, String appId) {
    // A null keyHandle is rejected here, which equals, hashCode and toString rely on when they
    // call its methods without a null check.
    Preconditions.checkNotNull(keyHandle);
    this.keyHandle = keyHandle;
    this.challenge = challenge;
    this.appId = appId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SignRequest)) {
      return false;
    }
    SignRequest that = (SignRequest) o;
    return (challenge == null ? that.challenge == null
        : challenge.equals(that.challenge)) && keyHandle.equals(that.keyHandle)
        && (appId == null ? that.appId == null : appId.equals(that.appId));
  }

  @Override
  public final int hashCode() {
    return ((31 * ((31
        * (31 + (challenge == null ? 0 : challenge.hashCode())))
        + keyHandle.hashCode()))
        + (appId == null ? 0 : appId.hashCode()));
  }

  @Override
  public final String toString() {
    KeyHandle keyHandle = this.keyHandle;
    JSONObject json = new JSONObject();
    try {
      // Flag 11 is Base64 URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1), giving a URL-safe
      // string with no line breaks and no trailing padding.
      json.put("keyHandle", Base64.encodeToString(keyHandle.getBytes(), 11));
      // Each key is added only when it has a value: version is dropped for UNKNOWN, and
      // transports, challenge and appId are dropped when null, so the smallest output holds only
      // keyHandle.
      if (keyHandle.getProtocolVersion() != ProtocolVersion.UNKNOWN) {
        json.put("version", keyHandle.getProtocolVersion().toString());
      }
      if (keyHandle.getTransports() != null) {
        json.put("transports", keyHandle.getTransports().toString());
      }
      if (challenge != null) {
        json.put("challenge", challenge);
      }
      if (appId != null) {
        json.put("appId", appId);
      }
      return json.toString();
    } catch (JSONException e) {
      // toString cannot declare the checked JSONException, so it is rewrapped as an unchecked
      // RuntimeException.
      throw new RuntimeException(e);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // Field 2 nests the handle's own parcel form and passes flags through; a null challenge or
    // appId at fields 3 and 4 is skipped because writeNull is false.
    SafeParcelWriter.writeParcelable(dest, 2, keyHandle, flags, false);
    SafeParcelWriter.writeString(dest, 3, challenge, false);
    SafeParcelWriter.writeString(dest, 4, appId, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
