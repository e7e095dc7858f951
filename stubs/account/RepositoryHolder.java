// Stand-in for Firebase Auth's AuthResult: the user and the credential used (stand-in, see README).
package account;

import authcore.AuthCredential;

/**
 * Stand-in for Firebase Auth's AuthResult: the user and the credential used, which can't be had here (Firebase Auth / FirebaseUI are not served). Nothing
 * signs anyone in.
 */
public final class RepositoryHolder {
    public final AccountUser user;
    public final AuthCredential credential;

    public RepositoryHolder(AccountUser user, AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }
}
