package flow;

/**
 * A finished step's value.
 */
public final class BranchDao {
    public final Object value;

    private BranchDao(Object value) {
        this.value = value;
    }

    public static BranchDao wrap(Object value) {
        return new BranchDao(value);
    }
}
