package R;

/**
 * Base of the view repositories; holds nothing of its own.
 */
public abstract class F_2 {
}
