package images.cache;

/** A pooled entry; its references are cleared when it goes back to the pool. */
public class PoolEntry {
    /**
     * Both fields may be null while the entry sits in the pool.
     */
    public Object resource;
    public Object data;
}
