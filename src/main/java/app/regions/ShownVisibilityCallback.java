package app.regions;

import app.coroutines.CoroutineUnit;
import common.ImageDetailArgs;

import android.view.View;
import android.widget.TextView;

import functions.Function1;

import runtime.FunctionReference;
import runtime.KotlinChecks;

public final class ShownVisibilityCallback extends FunctionReference implements Function1 {
  public ShownVisibilityCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  /**
   * 8 is View.GONE and 0 is View.VISIBLE, so the empty-state text shows only when the filter
   * matched nothing.
   */
  private CoroutineUnit updateVisibility(boolean hasResults) {
    View visView;
    int vis;
    RegionsFragment canBeNull = (RegionsFragment) receiver;
    if (hasResults) {
      vis = 8;
      ImageDetailArgs binding = canBeNull.binding;
      // Requires the view binding to exist; a filter after onDestroyView throws.
      KotlinChecks.checkNotNull(binding);
      visView = (TextView) binding.fourth;
    } else {
      vis = 0;
      ImageDetailArgs binding = canBeNull.binding;
      KotlinChecks.checkNotNull(binding);
      visView = (TextView) binding.fourth;
    }
    visView.setVisibility(vis);

    return CoroutineUnit.INSTANCE;
  }

  @Override
  public Object invoke(Object obj) {
    return updateVisibility((Boolean) obj);
  }
}
