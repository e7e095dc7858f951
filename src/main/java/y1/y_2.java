package y1;

/** A loaded resource. */
public interface y_2 {
}
