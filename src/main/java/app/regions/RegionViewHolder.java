/*
 * Holds one region card's views and shows the download state on its buttons and progress bar. The
 * constructor looks up each child once and wires the open and delete buttons to ClickListeners
 * that forward regionCode, so a click reports whichever region was bound last. RegionAdapter sets
 * the texts and then calls updateState, which picks icons, tints and visibility from the state
 * number.
 */
package app.regions;

import app.valviria.militaryranks.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.ImageViewCompat;

/** ViewHolder for regions */
public final class RegionViewHolder extends RecyclerView.ViewHolder {

  /**
   * The inflated item layout; the adapter reads string resources through it for the content
   * descriptions.
   */
  @NonNull public final View rootView;
  @NonNull public final CardView card;
  @NonNull public final TextView nameView;
  @NonNull public final TextView codeView;
  @NonNull public final ImageButton deleteButton;
  @NonNull public final ImageButton openButton;
  @NonNull public final TextView sizeView;
  @NonNull public final RecyclerView subregionList;
  @NonNull public final ProgressBar progressBar;
  /**
   * Written by RegionAdapter on each visible bind and read only when a button is clicked.
   */
  @NonNull public String regionCode = "";

  /**
   * Each lookup is null-checked and cast, so a layout that lacks one of these IDs, or holds a view
   * of another type, fails here when the holder is created.
   */
  public RegionViewHolder(
      @NonNull View itemView,
      @NonNull Function1 onItemClick,
      @NonNull Function1 onItemDeleteClick) {
    super(itemView);

    rootView = itemView;
    View findViewById = itemView.findViewById(R.id.region_card);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    card = (CardView) findViewById;
    View findViewById2 = itemView.findViewById(R.id.regionName);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    nameView = (TextView) findViewById2;
    View findViewById3 = itemView.findViewById(R.id.regionCode);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
    codeView = (TextView) findViewById3;
    View findViewById4 = itemView.findViewById(R.id.running_region_delete);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
    deleteButton = (ImageButton) findViewById4;
    View findViewById5 = itemView.findViewById(R.id.running_region_open);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
    openButton = (ImageButton) findViewById5;
    View findViewById6 = itemView.findViewById(R.id.regionSizeData);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
    sizeView = (TextView) findViewById6;
    View findViewById7 = itemView.findViewById(R.id.subregion_list);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
    subregionList = (RecyclerView) findViewById7;
    View findViewById8 = itemView.findViewById(R.id.region_progress);
    Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
    progressBar = (ProgressBar) findViewById8;

    // Type 0 routes the open button to onItemClick, and type 1 routes the delete button to
    // onItemDeleteClick.
    openButton.setOnClickListener(
        new ClickListener(onItemClick, this, 0));
    deleteButton.setOnClickListener(
        new ClickListener(onItemDeleteClick, this, 1));
  }

  /**
   * Sets the open icon for the state and shows the delete button and progress bar only where the
   * state calls for them. State 3 shows a sync icon with progress. State 4 shows a blue-tinted
   * success icon and a blue-tinted delete button without progress. State 8 shows an offline icon
   * and any other value a download icon, both without delete or progress. Every branch sets all
   * three views, so a recycled holder keeps nothing from its previous state.
   */
  public void updateState(int state) {
    ImageView openImage = this.openButton;
    View progScreen = this.progressBar;
    View parent = this.card;
    // Only state 4 tints the open button; any other state drops a tint that a recycled holder kept.
    ImageViewCompat.setImageTintList(openImage, null);

    if (state == 3) {
      openImage.setImageDrawable(ContextCompat.getDrawable(
              parent.getContext(),
              R.drawable.ic_sync_black_24dp));
      // A recycled holder drops the delete button that an earlier state 4 left.
      this.deleteButton.setVisibility(View.GONE);
      progScreen.setVisibility(View.VISIBLE);
    } else {
      ImageButton deleteButton = this.deleteButton;
      if (state == 4) {
        openImage.setImageDrawable(ContextCompat.getDrawable(
                parent.getContext(),
                R.drawable.ic_success_black_24dp));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The blue is resolved from the theme attribute colorStateListBlue, following references,
        // and applied as a single-colour tint list built from the resolved data.
        TypedValue typedValue3 = new TypedValue();
        Resources.Theme theme = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        theme.resolveAttribute(
                R.attr.colorStateListBlue, typedValue3, true);
        ImageViewCompat.setImageTintList(openImage, ColorStateList.valueOf(typedValue3.data));
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setImageDrawable(ContextCompat.getDrawable(
                parent.getContext(),
                R.drawable.ic_delete_black_24dp));
        // The same attribute is resolved again for the delete button, so both icons get the same
        // tint.
        Context iconContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "getContext(...)");
        TypedValue typedValue4 = new TypedValue();
        Resources.Theme theme2 = iconContext.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme2, "getTheme(...)");
        theme2.resolveAttribute(
                R.attr.colorStateListBlue, typedValue4, true);
        ImageViewCompat.setImageTintList(deleteButton, ColorStateList.valueOf(typedValue4.data));
        progScreen.setVisibility(View.GONE);
      } else {
        int iconRes;
        // Only state 8 gets the offline icon; every other unmatched state falls back to the
        // download icon.
        if (state != 8) {
          iconRes = R.drawable.ic_cloud_download_black_24dp;
        } else {
          iconRes = R.drawable.ic_cloud_offline;
        }
        Context colorContext = parent.getContext();
        openImage.setImageDrawable(ContextCompat.getDrawable(colorContext, iconRes));
        deleteButton.setVisibility(View.GONE);
        progScreen.setVisibility(View.GONE);
      }
    }
  }
}
