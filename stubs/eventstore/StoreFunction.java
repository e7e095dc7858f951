// Stand-in for the transport runtime's SQLiteEventStore.Function, which is not built here (stand-in, see README).
package eventstore;

/**
 * Stand-in for the transport runtime's SQLiteEventStore.Function, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public interface StoreFunction {
    Object apply(Object input);
}
