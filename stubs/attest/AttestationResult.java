// Stand-in for Firebase Auth's app identity result (stand-in, see README).
package attest;

/** Stand-in for the tokens of Firebase Auth's app identity check. */
public class AttestationResult {
    public String attestationToken;
    public String recaptchaToken;
}
