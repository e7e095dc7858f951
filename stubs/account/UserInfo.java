// Stand-in for Firebase Auth's UserInfo: email and display name (stand-in, see README).
package account;

/**
 * Stand-in for Firebase Auth's UserInfo: email and display name, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class UserInfo {
    public final String email;
    public final String displayName;

    public UserInfo(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }
}
