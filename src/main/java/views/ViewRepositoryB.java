package views;

import R.F_2;

/**
 * Declares no members of its own; all behaviour is inherited unchanged.
 */
public final class ViewRepositoryB extends F_2 {
}
