/*
 * RecyclerView adapter that draws a grades list with three row types: a branch header, section
 * sub-headers and ranks. getItemViewType reads each item's GradeItemType, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the holder by the item's type. The
 * grades list is kept by reference, so its owner can change it and then notify the adapter.
 * interactive and rankOpener are public and can be set after construction; a rank row gets a
 * horizontal image strip only when both are set at bind time.
 */
package branch;

import app.valviria.militaryranks.R;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import grades.BranchHeaderItem;
import grades.GradeItem;
import grades.GradeItemType;
import grades.StringResolver;

import holders.BranchHeaderHolder;
import holders.RankHolder;
import holders.SubHeaderHolder;

import ui2.AssetBranchPath;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class GradesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final ArrayList grades;
   public boolean interactive;
   /**
    * Changing interactive or rankOpener does not rebind rows already on screen; only later binds
    * see the new values.
    */
   public AssetBranchPath rankOpener;

   public GradesAdapter(ArrayList grades, boolean interactive) {
      super();
      Intrinsics.checkNotNullParameter(grades, "grades");
      this.grades = grades;
      this.interactive = interactive;
   }

   public final int getItemCount() {
      return this.grades.size();
   }

   public final int getItemViewType(int position) {
      // onCreateViewHolder maps 0 to a branch header, 1 to a sub-header and any other number to a
      // rank, so each type's viewType must match that mapping.
      return ((GradeItem)this.grades.get(position)).type.viewType;
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object item = this.grades.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      GradeItem grade = (GradeItem)item;
      GradeItemType branchHeader = GradeItemType.BRANCH_HEADER;
      GradeItemType type = grade.type;
      if (type == branchHeader) {
         // A BRANCH_HEADER item must be a BranchHeaderItem bound to a BranchHeaderHolder, or these
         // casts throw ClassCastException.
         BranchHeaderItem header = (BranchHeaderItem)grade;
         BranchHeaderHolder headerHolder = (BranchHeaderHolder)holder;
         String nameNative = header.nameNative;
         Intrinsics.checkNotNullParameter(nameNative, "nameNative");
         String nameEn = header.nameEng;
         Intrinsics.checkNotNullParameter(nameEn, "nameEn");
         // 8 is View.GONE, so the header label is hidden on every bind.
         headerHolder.headerLabel.setVisibility(8);
         headerHolder.nameNativeText.setText(nameNative);
         headerHolder.nameEngText.setText(nameEn);
         int personnel = header.personnelCount;
         TextView strength = headerHolder.strengthText;
         // A strength of 0 hides the text entirely instead of showing zero.
         if (personnel == 0) {
            strength.setVisibility(8);
         } else {
            strength.setVisibility(0);
            Context context = strength.getContext();
            Intrinsics.checkNotNull(context);
            Locale locale;
            // On API 24 and later the first entry of the locale list is used; older releases read
            // the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
               locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
               locale = context.getResources().getConfiguration().locale;
            }

            Intrinsics.checkNotNull(locale);
            // The count is grouped for the locale, for example 1200 becomes "1,200" in English or
            // "1.200" in German. MessageFormat then inserts it into the strength message, where a
            // single quote in the resource text acts as a quote character.
            String formatted = NumberFormat.getNumberInstance(locale).format(Integer.valueOf(personnel));
            strength.setText(MessageFormat.format(context.getString(R.string.msg_branch_strength), formatted));
         }
      } else {
         GradeItemType subHeader = GradeItemType.SUB_HEADER;
         String nameEng = grade.nameEng;
         String nameNative = grade.nameNative;
         if (type == subHeader) {
            SubHeaderHolder subHeaderHolder = (SubHeaderHolder)holder;
            Intrinsics.checkNotNullParameter(nameNative, "nameNative");
            Intrinsics.checkNotNullParameter(nameEng, "nameEng");
            subHeaderHolder.nameNativeText.setText(nameNative);
            subHeaderHolder.nameEngText.setText(nameEng);
         } else if (type == GradeItemType.RANK) {
            RankHolder rankHolder = (RankHolder)holder;
            Intrinsics.checkNotNullParameter(nameNative, "nameNative");
            Intrinsics.checkNotNullParameter(nameEng, "nameEng");
            rankHolder.nameNativeText.setText(nameNative);
            rankHolder.nameEngText.setText(nameEng);
            // A RANK item is also cast to StringResolver to read its description.
            StringResolver rank = (StringResolver)grade;
            boolean interactive = this.interactive;
            AssetBranchPath opener = this.rankOpener;
            rankHolder.descriptionText.setText(rank.description);
            // The images strip is set up only when interactive is true and an opener exists.
            if (interactive) {
               if (opener != null) {
                  View root = rankHolder.itemRoot;
                  root.getContext();
                  // Each bind builds a new layout manager and a new RankImagesAdapter for the row,
                  // so recycling a row recreates both.
                  LinearLayoutManager manager = new LinearLayoutManager(root.getContext());
                  // Orientation 0 is LinearLayoutManager.HORIZONTAL.
                  manager.setOrientation(0);
                  RecyclerView images = rankHolder.imagesList;
                  images.setLayoutManager(manager);
                  images.setHasFixedSize(false);
                  Context context = root.getContext();
                  Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                  images.setAdapter(new RankImagesAdapter(context, rank, opener));
               }
            }
         }
      }
   }

   /**
    * The viewType values handled here are those returned by getItemViewType.
    */
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      RecyclerView.ViewHolder holder;
      View view;
      if (viewType != 0) {
         if (viewType != 1) {
            view = LayoutInflater.from(context).inflate(R.layout.grades_rank_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new RankHolder(view);
         } else {
            view = LayoutInflater.from(context).inflate(R.layout.grades_sub_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new SubHeaderHolder(view);
         }
      } else {
         view = LayoutInflater.from(context).inflate(R.layout.grades_branch_header, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
         holder = new BranchHeaderHolder(view);
      }

      return holder;
   }
}
