package app.regions;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards a click on one of the holder's buttons with the holder's region code;
// type 0 is the open button, any other type the delete button.
public final class ClickListener
    implements android.view.View.OnClickListener {
  public final int type;
  public final Function1 listener;
  public final RegionViewHolder holder;

  private void forwardItemClick(View v) {
    listener.invoke(holder.regionCode);
  }

  private void forwardDeleteClick(View v) {
    listener.invoke(holder.regionCode);
  }

  /**
   * The type passed here picks the branch in onClick; the listener receives only the region code.
   */
  public ClickListener(Function1 listener, RegionViewHolder holder, int type) {
    this.type = type;
    this.listener = listener;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
      case 0:
        forwardItemClick(view);
        break;
      default:
        forwardDeleteClick(view);
    }
  }
}
