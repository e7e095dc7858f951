// Stand-in for FirebaseUI's handler that is given a credential to link (stand-in, see README).
package linking;

import authcore.AuthCredential;

/**
 * Stand-in for FirebaseUI's handler that is given a credential to link, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public class CredentialLinker {
    public AuthCredential credential;

    public void handleCredential(AuthCredential credential) {
        this.credential = credential;
    }
}
