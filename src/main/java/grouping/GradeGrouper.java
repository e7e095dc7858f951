package grouping;

import app.entity.RankEntity;

import grades.GradeItem;
import grades.GradeItemType;
import grades.RankCategory;
import grades.StringResolver;

import java.util.ArrayList;
import java.util.List;

/** Sorts a branch's ranks, in their order, into the sections of the grades list. */
public final class GradeGrouper {
    /**
     * A raw list of RankEntity; the order given is kept within every section.
     */
    public final List ranks;

    public GradeGrouper(List ranks) {
        this.ranks = ranks;
    }

    /** The rows of the ranks in the category, in their order. */
    public final List itemsOf(RankCategory category) {
        List items = new ArrayList();
        for (Object rank : this.ranks) {
            // Each rank falls into exactly one category, so the sections never overlap. A null
            // natoRank throws in RankCategory.of.
            if (RankCategory.of(((RankEntity) rank).natoRank) == category) {
                items.add(new StringResolver((RankEntity) rank));
            }
        }
        return items;
    }

    /** A section's title row. */
    public static GradeItem subHeader(String nameNative, String nameEng) {
        return new GradeItem(GradeItemType.SUB_HEADER, nameNative, nameEng);
    }
}
