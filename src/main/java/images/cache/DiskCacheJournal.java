package images.cache;

/** A disk cache's journal state: writer p, redundant operation count r. */
public class DiskCacheJournal {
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
