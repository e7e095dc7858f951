package y1;

/** Told when a resource is released. */
public interface r_2 {
}
