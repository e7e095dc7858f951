// Stand-in for FirebaseUI's User: provider id, email, phone number, name and photo (stand-in, see README).
package data;

import android.net.Uri;

/**
 * Stand-in for FirebaseUI's User: provider id, email, phone number, name and photo, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class User {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final Uri photoUri;

    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
