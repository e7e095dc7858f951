package w1;

/** A cache key. */
public interface e {
}
