/*
 * Final subclass of ViewRepository that adds no members of its own.
 */
package views;

public final class ViewRepositoryB extends ViewRepository {
}
