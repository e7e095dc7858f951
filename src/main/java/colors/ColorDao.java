package colors;

/** Holds one of the ranks database's DAOs for RanksViewModel. */
public final class ColorDao {
    public final Object dao;

    public ColorDao(Object dao) {
        this.dao = dao;
    }
}
