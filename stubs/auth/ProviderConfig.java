// Stand-in for FirebaseUI's AuthUI.IdpConfig: a sign-in provider by id (stand-in, see README).
package auth;

/**
 * Stand-in for FirebaseUI's AuthUI.IdpConfig: a sign-in provider by id, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class ProviderConfig {
    public final String providerId;

    public ProviderConfig(String providerId) {
        this.providerId = providerId;
    }
}
