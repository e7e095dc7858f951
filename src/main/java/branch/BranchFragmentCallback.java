/*
 * Function1 callback for a BranchFragment whose kind decides what an observed value does. Kind 0
 * takes an ImagesState. When images exist and the fragment has a branch, it makes the grades
 * adapter interactive and gives it an opener built from the package name and the branch's asset
 * path. Other kinds take a CountryMilitary and set the fragment's branch by its index in the
 * sorted branches. Both return Unit.
 */
package branch;

import kotlin.Unit;

import app.valviria.militaryranks.view.branch.BranchFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.entity.BranchEntity;
import app.entity.BranchRanks;
import app.entity.CountryMilitary;

import ui2.AssetBranchPath;
import ui2.ImagesState;

public final class BranchFragmentCallback extends Lambda implements Function1 {
   public final int kind;
   public final BranchFragment fragment;

   public BranchFragmentCallback(BranchFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Object invoke(Object value) {
      int kind = this.kind;
      GradesAdapter adapter;
      BranchFragment owner;
      switch (kind) {
         case 0:
            owner = this.fragment;
            // A false hasImages leaves the adapter's current settings as they are.
            boolean hasImages = ((ImagesState)value).hasImages;
            if (hasImages) {
               BranchEntity branch = owner.branch;
               if (branch != null) {
                  adapter = owner.gradesAdapter;
                  if (adapter != null) {
                     AssetBranchPath opener = new AssetBranchPath(owner.packageName, branch.assetsPath);
                     adapter.interactive = hasImages;
                     adapter.rankOpener = opener;
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("gradesAdapter");
                     throw null;
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            CountryMilitary military = (CountryMilitary)value;
            // An index past the end leaves branch unchanged; for example, branchNumber 3 with
            // three sorted branches (indices 0 to 2).
            if (military.sortedBranches().size() > this.fragment.branchNumber) {
               owner = this.fragment;
               owner.branch = ((BranchRanks)military.sortedBranches().get(owner.branchNumber)).branchEntity;
            }

            return Unit.INSTANCE;
      }
   }
}
