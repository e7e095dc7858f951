package grades;

import app.entity.RankEntity;

import java.util.ArrayList;
import java.util.List;

/** A rank's row: its names, its NATO code as description, and its insignia image names. */
public final class StringResolver extends GradeItem {
    public final RankEntity rank;
    public final String description;

    public StringResolver(RankEntity rank) {
        super(GradeItemType.RANK, rank.nameNative, rank.nameEN);
        this.rank = rank;
        // The NATO code serves as the row's description.
        this.description = rank.natoRank;
    }

    /** The insignia image names the rank has, head to cuff. */
    public final List<String> insignia() {
        List<String> names = new ArrayList<>();
        for (String name : new String[]{rank.insigniaHead, rank.insigniaLapel, rank.insigniaShoulder, rank.insigniaSleeve, rank.insigniaCuff}) {
            // Null and empty names are skipped, so the list can hold fewer than five names or
            // none.
            if (name != null && name.length() > 0) {
                names.add(name);
            }
        }
        return names;
    }
}
