/*
 * Holds five values that the constructor sets once without checking any of them, so each String
 * may be null.
 */
package credentials;

/**
 * A verification id with the code entered for it.
 */
public final class CodeCredential {
    public final String verificationId;
    public final String code;
    public final String phoneNumber;
    public final String temporaryProof;
    /**
     * autoCreate is only stored here; this class never reads it.
     */
    public final boolean autoCreate;

    public CodeCredential(String verificationId, String code, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.verificationId = verificationId;
        this.code = code;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.autoCreate = autoCreate;
    }
}
