/*
 * Supplies ViewPager2 with its pages. When showPlaceholder is set, every page is a
 * PlaceholderFragment. Otherwise, each page is a BranchFragment whose arguments bundle carries the
 * page index, the region package name, and the country and branch codes of the branch at that
 * index.
 */
package ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.valviria.militaryranks.view.branch.BranchFragment;

import app.entity.BranchRanks;

import kotlin.jvm.internal.Intrinsics;

import branch.PlaceholderFragment;

import java.util.List;

public final class BranchPagerAdapter extends FragmentStateAdapter {

    public final List branches;
    /**
     * The page count comes from this field, not from branches.size(). When showPlaceholder is
     * false, branches must hold at least branchCount entries, or list.get throws for the higher
     * positions.
     */
    public final int branchCount;
    public final boolean showPlaceholder;
    public final String regionPackageName;

    public BranchPagerAdapter(Fragment fragment, String regionPackageName, List branches, int branchCount, boolean showPlaceholder) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(regionPackageName, "regionPackageName");
        this.regionPackageName = regionPackageName;
        // branches is not null-checked. It may be null only while showPlaceholder is true, because
        // createFragment reads it only in the other case.
        this.branches = branches;
        this.branchCount = branchCount;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final int getItemCount() {
        return this.branchCount;
    }

    @Override
    public final Fragment createFragment(int i) {
        List<BranchRanks> list;

        // Placeholder pages are created without arguments
        if (this.showPlaceholder) {
            return new PlaceholderFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("fragment branch number", i);
        bundle.putString("package name for region", this.regionPackageName);
        list = branches;
        // Position i selects one BranchRanks entry for both codes, so page 0 describes
        // branches.get(0) and page 2 describes branches.get(2).
        bundle.putString("country selected id", list.get(i).branchEntity.countryCode);
        bundle.putString("a branch code", list.get(i).branchEntity.branchCode);
        BranchFragment fragment = new BranchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
