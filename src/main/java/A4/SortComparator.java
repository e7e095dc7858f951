package A4;

/** The shrunk callback class under the name the country screen imports (kind 19, its tab titles). */
public final class SortComparator extends callbacks.SortComparator {
    public SortComparator(Object owner, int kind) {
        super(owner, kind);
    }
}
