package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception that is related to a specific fragment.
 */
public final class FragmentException extends RuntimeException {
  /**
   * Fragment the failure belongs to; the constructor rejects null, so it is never null.
   */
  public final Fragment fragment;

  public FragmentException(Fragment fragment, String message) {
    super(message);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
  }
}
