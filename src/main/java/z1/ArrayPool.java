package z1;

/** A pool of reusable arrays. */
public interface ArrayPool {
    /** Returns an array of arrayClass with at least size elements. */
    Object get(int size, Class arrayClass);

    /** Hands an array back to the pool. */
    void put(Object array);
}
