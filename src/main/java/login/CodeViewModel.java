package login;

/**
 * Holds the verification in progress (identifier) and the last state dispatched to it.
 */
public final class CodeViewModel {
    public final String identifier;
    public Object state;

    public CodeViewModel(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Keeps only the latest state; each dispatch replaces the one before.
     */
    public final void dispatch(Object state) {
        this.state = state;
    }
}
