package analytics;

/** Where a consent setting came from; value is its character in the encoded string. */
public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    /**
     * One character per status, so each status encodes as a single char.
     */
    public final char value;

    ConsentStatus(char value) {
        this.value = value;
    }
}
