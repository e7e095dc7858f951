package callbacks;

/**
 * Listener of a code field; owner is the screen the full code is submitted from.
 */
public final class CodeCallback {
    public final Object owner;

    /**
     * owner is kept untyped. Users cast it to the screen that submits the code.
     */
    public CodeCallback(Object owner) {
        this.owner = owner;
    }
}
