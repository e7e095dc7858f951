package u1;

/** A disk cache's journal state: writer p, redundant operation count r. */
public class c_2 {
    public Object p;
    public int r;

    /** Trims the cache to its size. */
    public void t() {
    }

    /** Whether the journal should be rebuilt. */
    public boolean l() {
        return r >= 2000;
    }

    /** Rebuilds the journal. */
    public void r() {
    }
}
