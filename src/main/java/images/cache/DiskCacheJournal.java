package images.cache;

/** A disk cache's journal state: its journalWriter and redundantOpCount. */
public class DiskCacheJournal {
    public Object journalWriter;
    public int redundantOpCount;

    /** Trims the cache to its size. */
    public void trimToSize() {
    }

    /** Whether the journal should be rebuilt. */
    public boolean journalRebuildRequired() {
        // A rebuild is due once 2000 or more redundant operations have built up.
        return redundantOpCount >= 2000;
    }

    /** Rebuilds the journal. */
    public void rebuildJournal() {
    }
}
