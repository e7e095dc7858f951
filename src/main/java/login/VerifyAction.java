package login;

import credentials.CodeCredential;

/**
 * Asks to verify the request with the credential; autoVerified when the code was not typed.
 */
public final class VerifyAction {
    public final String requestId;
    public final CodeCredential credential;
    public final boolean autoVerified;

    /**
     * autoVerified is true when the credential arrived without the user typing the code.
     */
    public VerifyAction(String requestId, CodeCredential credential, boolean autoVerified) {
        this.requestId = requestId;
        this.credential = credential;
        this.autoVerified = autoVerified;
    }
}
