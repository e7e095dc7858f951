/*
 * Receives a filter result flag and shows the fragment's regionSize text view only when no region
 * matched.
 */
package app.regions;

import kotlin.Unit;
import common.ImageDetailArgs;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ShownVisibilityCallback extends FunctionReference implements Function1 {
  public ShownVisibilityCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  /**
   * 8 and 0 are View.GONE and View.VISIBLE. The receiver must be a RegionsFragment whose view
   * still exists, or the binding check throws.
   */
  private Unit updateVisibility(boolean hasResults) {
    View visView;
    int vis;
    RegionsFragment canBeNull = (RegionsFragment) receiver;
    if (hasResults) {
      vis = 8;
      ImageDetailArgs binding = canBeNull.binding;
      Intrinsics.checkNotNull(binding);
      visView = (TextView) binding.fourth;
    } else {
      vis = 0;
      ImageDetailArgs binding = canBeNull.binding;
      Intrinsics.checkNotNull(binding);
      visView = (TextView) binding.fourth;
    }
    visView.setVisibility(vis);

    return Unit.INSTANCE;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is unboxed, so a null argument would throw.
    return updateVisibility((Boolean) obj);
  }
}
