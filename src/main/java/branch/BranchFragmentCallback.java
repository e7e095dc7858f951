package branch;

import Q4.s_2;

import app.valviria.militaryranks.view.branch.BranchFragment;

import d5.l_2;
import e5.h;
import e5.i_2;

import app.entity.BranchEntity;
import app.entity.BranchRanks;
import app.entity.CountryMilitary;

import ui2.AssetBranchPath;
import ui2.ImagesState;

public final class BranchFragmentCallback extends i_2 implements l_2 {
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
            boolean hasImages = ((ImagesState)value).hasImages;
            // Only true updates the adapter; false leaves any earlier interactive flag and opener
            // in place.
            if (hasImages) {
               BranchEntity branch = owner.branch;
               // Without a branch yet, nothing changes.
               if (branch != null) {
                  adapter = owner.gradesAdapter;
                  if (adapter != null) {
                     AssetBranchPath opener = new AssetBranchPath(owner.packageName, branch.assetsPath);
                     adapter.interactive = hasImages;
                     adapter.rankOpener = opener;
                  } else {
                     h.j("gradesAdapter");
                     throw null;
                  }
               }
            }

            return s_2.a;
         default:
            CountryMilitary military = (CountryMilitary)value;
            // An index past the end leaves branch at its previous value, which may be null.
            if (military.sortedBranches().size() > this.fragment.branchNumber) {
               owner = this.fragment;
               owner.branch = ((BranchRanks)military.sortedBranches().get(owner.branchNumber)).branchEntity;
            }

            return s_2.a;
      }
   }
}
