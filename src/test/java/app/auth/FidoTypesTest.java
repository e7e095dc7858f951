/*
 * Robolectric tests for the U2F types. They check SignRequest's JSON form, which reads back into
 * an equal request, parcel round trips and equality for SignRequest, RegisteredKey and
 * ChannelIdValue, and that an unknown channel id type and an unknown protocol are rejected.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FidoTypesTest {
  private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    // Writing leaves the parcel's position at the end, so rewinding to 0 lets the creator read
    // from the start. recycle returns the parcel to the pool once the copy has been built.
    parcel.setDataPosition(0);
    T copy = creator.createFromParcel(parcel);
    parcel.recycle();
    return copy;
  }

  @Test
  public void signRequestGivesItsKeyHandleAsJsonAndSurvivesAParcel() throws Exception {
    byte[] handle = {1, 2, 3, (byte) 0xfb, (byte) 0xff};
    KeyHandle keyHandle = new KeyHandle(handle, ProtocolVersion.V2, null);
    SignRequest request = new SignRequest(keyHandle, "chal", "https://app");

    JSONObject json = new JSONObject(request.toString());
    // The handle is expected as URL-safe, unpadded Base64, the form decoded below with flag 11,
    // which is URL_SAFE | NO_WRAP | NO_PADDING.
    assertEquals("AQID-_8", json.getString("keyHandle"));
    assertEquals("U2F_V2", json.getString("version"));
    assertEquals("chal", json.getString("challenge"));
    assertEquals("https://app", json.getString("appId"));
    // No transports were given, so the key is left out rather than written empty.
    assertFalse(json.has("transports"));
    KeyHandle parsed = new KeyHandle(Base64.decode(json.getString("keyHandle"), 11),
        ProtocolVersion.fromString(json.getString("version")), null);
    // Equality is by content: a request rebuilt from the parsed JSON equals the original.
    assertEquals(request, new SignRequest(parsed, "chal", "https://app"));

    assertEquals(request, roundTrip(request, SignRequest.CREATOR));
    assertNotEquals(request, new SignRequest(keyHandle, "other", "https://app"));
  }

  @Test
  public void registeredKeyAndChannelIdValueSurviveAParcel() {
    RegisteredKey key = new RegisteredKey(1, "U2F_V2", new byte[] {9, 8}, "usb");
    assertEquals(key, roundTrip(key, RegisteredKey.CREATOR));
    // Equal copies must also hash alike.
    assertEquals(key.hashCode(), roundTrip(key, RegisteredKey.CREATOR).hashCode());

    ChannelIdValue value = new ChannelIdValue("cid");
    ChannelIdValue copy = roundTrip(value, ChannelIdValue.CREATOR);
    assertEquals(value, copy);
    assertEquals("cid", copy.stringValue);
    // Also round-trips the three-argument form with a null string, type 2 and JSON text.
    assertEquals(new ChannelIdValue(null, 2, "{}"), roundTrip(new ChannelIdValue(null, 2, "{}"), ChannelIdValue.CREATOR));
  }

  @Test(expected = IllegalArgumentException.class)
  public void unknownChannelIdTypeIsRejected() {
    // 7 is not an accepted type, so the constructor throws.
    new ChannelIdValue("x", 7, null);
  }

  @Test(expected = IllegalArgumentException.class)
  public void unknownProtocolIsRejected() {
    new RegisteredKey(1, "U2F_V9", new byte[] {1}, null);
  }
}
