/*
 * FlowCollector that applies lists emitted to a BranchFragment, with its kind choosing one of two
 * handlers. Kind 0 stores a color list on the fragment and sets up the colors card, list, layout
 * manager, divider and adapter, or hides the card when the list is empty. Other kinds build the
 * grades list: a branch header with total strength, then a sub-header and its ranks for each
 * non-empty rank category. That list is copied into the fragment's branches list before
 * gradesAdapter is redrawn. Both handlers read and change fragment state directly, need its
 * binding to be non-null, and return Unit without suspending.
 */
package branch;

import app.valviria.militaryranks.R;

import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import binding.BranchBinding;
import state.CountryState;
import app.entity.BranchEntity;
import app.entity.CountryDetails;
import grades.BranchHeaderItem;
import grades.RankCategory;
import grouping.GradeGrouper;
import listeners.IndexedClickListener;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.valviria.militaryranks.view.branch.BranchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BranchCollectionCallback implements FlowCollector {
   public final int kind;
   /**
    * Its binding must be non-null whenever a list arrives; otherwise checkNotNull throws
    * NullPointerException.
    */
   public final BranchFragment fragment;

   public BranchCollectionCallback(BranchFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 receives the branch colors, any other kind receives the ranks.
   public final Object emit(Object value, Continuation continuation) {
      int kind = this.kind;
      // The value is cast to List without a check, so any other type throws ClassCastException
      // here.
      List items = (List)value;
      BranchBinding binding;
      switch (kind) {
         case 0:
            BranchFragment fragment = this.fragment;
            fragment.getClass();
            // A non-empty list shows the card and rebuilds the colors list with a new layout
            // manager and adapter each time it arrives; the divider and scroll listener are not
            // added again.
            if (!((Collection)items).isEmpty()) {
               fragment.colorItems.setValue(items);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((CardView)binding.colorsCard).setVisibility(0);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               // Clearing first removes every scroll listener on the grades list, including any
               // set elsewhere, so only this one is left.
               ColorsFoldScrollListener scrollListener = new ColorsFoldScrollListener(fragment, 1);
               ((RecyclerView)binding.gradesList).clearOnScrollListeners();
               ((RecyclerView)binding.gradesList).addOnScrollListener(scrollListener);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               IndexedClickListener clickListener = new IndexedClickListener(fragment, 5);
               ((CardView)binding.colorsCard).setOnClickListener(clickListener);
               // Without a branch, the colors title keeps whatever text it already had.
               BranchEntity branch = fragment.branch;
               if (branch != null) {
                  binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  ((TextView)binding.colorsTitle).setText(branch.colorsName);
               }

               fragment.t();
               fragment.layoutManagerColors = new LinearLayoutManager(fragment.t());
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               LinearLayoutManager layoutManager = fragment.layoutManagerColors;
               if (layoutManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutManagerColors");
                  throw null;
               }

               ((RecyclerView)binding.colorsList).setLayoutManager(layoutManager);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((RecyclerView)binding.colorsList).setHasFixedSize(true);
               // The decoration count includes any decoration, so one added elsewhere also keeps
               // this divider out.
               BranchBinding decoratedBinding = fragment.binding;
               Intrinsics.checkNotNull(decoratedBinding);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               Context context = ((RecyclerView)binding.colorsList).getContext();
               DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
               if (((RecyclerView)decoratedBinding.colorsList).getItemDecorationCount() == 0) {
                  ((RecyclerView)decoratedBinding.colorsList).addItemDecoration(divider);
               }
               // The adapter keeps the emitted list itself as its items.
               fragment.adapterColors = new MixedItemAdapter(items);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               MixedItemAdapter adapter = fragment.adapterColors;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterColors");
                  throw null;
               }

               ((RecyclerView)binding.colorsList).setAdapter(adapter);
            } else {
               // Visibility 4 is View.INVISIBLE: the card keeps its place in the layout but is not
               // drawn, and the colors list keeps its previous adapter.
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((CardView)binding.colorsCard).setVisibility(4);
            }

            return Unit.INSTANCE;
         default:
            BranchFragment owner = this.fragment;
            // With no country state yet, the emitted ranks are ignored and nothing on screen
            // changes.
            CountryState state = (CountryState)owner.getBranchViewModel().errorState.getValue();
            if (state != null) {
               ArrayList grades = new ArrayList();
               GradeGrouper grouper = new GradeGrouper(items);
               BranchEntity branchEntity = owner.branch;
               if (branchEntity != null) {
                  // Strength counts arrive as strings: an empty one counts as 0, and a non-numeric
                  // one makes parseInt throw NumberFormatException. For example, active "1200" and
                  // reserves "" give a header strength of 1200.
                  String active = branchEntity.numberActive;
                  int activeCount;
                  if (active.length() > 0) {
                     activeCount = Integer.parseInt(active);
                  } else {
                     activeCount = 0;
                  }

                  String reserves = branchEntity.numberReserves;
                  int reservesCount;
                  if (reserves.length() > 0) {
                     reservesCount = Integer.parseInt(reserves);
                  } else {
                     reservesCount = 0;
                  }

                  // The header is added to an empty list, so when the branch is set it is always
                  // item 0.
                  grades.add(new BranchHeaderItem(branchEntity.nameNative, activeCount + reservesCount, branchEntity.nameEN));
               }

               // Categories follow in a fixed order: officers, warrant officers, non-coms,
               // personnel. Each one adds a sub-header built from the native title in the country
               // details and a localized title, then its ranks; an empty category adds neither.
               Collection officers = (Collection)grouper.itemsOf(RankCategory.OFFICER);
               boolean hasOfficers = !officers.isEmpty();
               CountryDetails details = state.details;
               if (hasOfficers) {
                  String nativeOfficers = details.nativeOfficers;
                  String officersTitle = owner.getString(R.string.section_officers);
                  Intrinsics.checkNotNullExpressionValue(officersTitle, "getString(...)");
                  grades.add(GradeGrouper.subHeader(nativeOfficers, officersTitle));
                  grades.addAll(officers);
               }

               Collection warrantOfficers = (Collection)grouper.itemsOf(RankCategory.WARRANT);
               if (!warrantOfficers.isEmpty()) {
                  String nativeWarrantOfficers = details.nativeWarrantOfficers;
                  String warrantTitle = owner.getString(R.string.section_warrant_officers);
                  Intrinsics.checkNotNullExpressionValue(warrantTitle, "getString(...)");
                  grades.add(GradeGrouper.subHeader(nativeWarrantOfficers, warrantTitle));
                  grades.addAll(warrantOfficers);
               }

               Collection nonComs = (Collection)grouper.itemsOf(RankCategory.NON_COMS);
               if (!nonComs.isEmpty()) {
                  String nativeNonComs = details.nativeNonComs;
                  String nonComsTitle = owner.getString(R.string.section_non_coms);
                  Intrinsics.checkNotNullExpressionValue(nonComsTitle, "getString(...)");
                  grades.add(GradeGrouper.subHeader(nativeNonComs, nonComsTitle));
                  grades.addAll(nonComs);
               }

               Collection personnel = (Collection)grouper.itemsOf(RankCategory.PERSONNEL);
               if (!personnel.isEmpty()) {
                  String nativePersonnel = details.nativePersonnel;
                  String personnelTitle = owner.getString(R.string.section_personnel);
                  Intrinsics.checkNotNullExpressionValue(personnelTitle, "getString(...)");
                  grades.add(GradeGrouper.subHeader(nativePersonnel, personnelTitle));
                  grades.addAll(personnel);
               }

               // A single entry is only the branch header, nothing to show yet.
               if (grades.size() != 1) {
                  int size = grades.size();
                  ArrayList current = owner.branches;
                  // The list is replaced only when the sizes differ and the new list is either
                  // longer or holds an item the current one lacks. For example, with 10 current
                  // items, 12 new ones refresh, while 8 new ones that are all already present do
                  // not. A new list of equal size never refreshes, even if its items differ.
                  if (size != current.size() && (grades.size() > current.size() || !current.containsAll(grades))) {
                     // The list is refilled in place, keeping the same object, and then the whole
                     // adapter is redrawn rather than single rows.
                     current.clear();
                     current.addAll(grades);
                     RecyclerView.Adapter gradesAdapter = owner.gradesAdapter;
                     if (gradesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradesAdapter");
                        throw null;
                     }

                     gradesAdapter.notifyDataSetChanged();
                  }
               }
            }

            return Unit.INSTANCE;
      }
   }
}
