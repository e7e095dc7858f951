/*
 * RecyclerView adapter whose constructor overload fixes its mode for its whole life: a List gives
 * a colors list and an ArrayList gives a country list. Java chooses the overload by the argument's
 * static type, so an expression typed ArrayList picks the country mode even when it holds colors;
 * BranchCollectionCallback passes a List-typed value. Item count is the list size in both modes.
 * The other callbacks switch on the mode to inflate and fill either a color row with two swatches
 * or a country title row.
 */
package branch;

import app.valviria.militaryranks.R;

import androidx.recyclerview.widget.RecyclerView;

import country.CountryEntry;
import app.entity.ColorEntity;

import kotlin.jvm.internal.Intrinsics;

import holders.ColorHolder;
import holders.CountryHolder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

// Kind 0 lists branch colors, kind 1 lists countries.
public final class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final int kind;
   public final List items;

   /**
    * Colors mode; the list is kept by reference, not copied.
    */
   public MixedItemAdapter(List colors) {
      super();
      this.kind = 0;
      Intrinsics.checkNotNullParameter(colors, "colors");
      this.items = colors;
   }

   public MixedItemAdapter(ArrayList countries) {
      super();
      this.kind = 1;
      Intrinsics.checkNotNullParameter(countries, "countries");
      this.items = countries;
   }

   public final int getItemCount() {
      int kind = this.kind;
      List items;
      int count;
      switch (kind) {
         case 0:
            items = this.items;
            count = items.size();
            break;
         default:
            items = this.items;
            count = items.size();
      }

      return count;
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int kind = this.kind;
      List items = this.items;
      switch (kind) {
         case 0:
            ColorHolder colorHolder = (ColorHolder)holder;
            // Items must be ColorEntity in mode 0 and CountryEntry otherwise, or the casts throw
            // ClassCastException.
            ColorEntity color = (ColorEntity)items.get(position);
            Intrinsics.checkNotNullParameter(color, "color");
            colorHolder.nameNativeText.setText(color.nameNative);
            colorHolder.nameEnglishText.setText(color.nameEnglish);
            colorHolder.colorNameNativeText.setText(color.colorNameNative);
            colorHolder.colorNameEnglishText.setText(color.colorNameEnglish);
            // Color.parseColor throws IllegalArgumentException for a hex string it cannot parse.
            int firstColor = Color.parseColor(color.colorHexOne);
            colorHolder.colorOne.setBackgroundColor(firstColor);
            String secondHex = color.colorHexTwo;
            // An empty second hex paints the second swatch with the first color, so a one-color
            // entry shows two matching swatches.
            if (secondHex.length() > 0) {
               colorHolder.colorTwo.setBackgroundColor(Color.parseColor(secondHex));
            } else {
               View secondView = colorHolder.colorTwo;
               secondView.setBackgroundColor(Color.parseColor(color.colorHexOne));
            }

            return;
         default:
            CountryHolder countryHolder = (CountryHolder)holder;
            String nameTranslated = ((CountryEntry)items.get(position)).nameTranslated;
            Intrinsics.checkNotNullParameter(nameTranslated, "nameTranslated");
            TextView title = countryHolder.titleText;
            // MessageFormat inserts the translated name into the format string loaded from
            // resources.
            String text = MessageFormat.format(title.getContext().getString(2131886403), nameTranslated);
            title = countryHolder.titleText;
            title.setText(text);
            return;
      }
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int kind = this.kind;
      RecyclerView.ViewHolder holder;
      View view;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(parent, "parent");
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.colors_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ColorHolder(view);
            break;
         default:
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Country rows use this layout and CountryHolder.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_picker_header_title_text, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new CountryHolder(view);
      }

      return holder;
   }
}
