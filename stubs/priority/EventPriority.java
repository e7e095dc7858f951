package priority;

/**
 * Stand-in for the transport runtime's Priority, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
