package sorting;

import app.entity.BranchRanks;

import java.util.Comparator;

/**
 * The comparators that Kotlin's sortedBy lambdas compile to, chosen by kind. Kind 3 orders a
 * country's BranchRanks by their branch's row id, that is, in the order the branches were imported;
 * kind 5 orders the select screen's regions by their label.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Every other kind, including an unknown one, falls through to the branch-order
        // comparison.
        if (kind == 5) {
            return ((regions.RegionItem) first).label.compareTo(((regions.RegionItem) second).label);
        }
        // Integer.compare cannot overflow the way subtracting two ids could.
        return Integer.compare(((BranchRanks) first).branchEntity.id, ((BranchRanks) second).branchEntity.id);
    }
}
