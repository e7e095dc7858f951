package views;

/**
 * Base of the view repositories; holds nothing of its own.
 */
public abstract class ViewRepository {
}
