package sorting;

/** The shrunk callback class under the name the settings screen imports (kind 20, its tab titles). */
public final class SortComparator extends callbacks.SortComparator {
    public SortComparator(Object owner, int kind) {
        super(owner, kind);
    }
}
