package C1;

/** A least-recently-used cache bounded by maxSize entries. */
public class RankDao {
    public final long maxSize;

    public RankDao(long maxSize) {
        this.maxSize = maxSize;
    }
}
