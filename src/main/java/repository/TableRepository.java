package repository;

/** Holds one of the ranks database's DAOs for RanksViewModel. */
public final class TableRepository {
    /**
     * Untyped: each user casts dao to the DAO it expects.
     */
    public final Object dao;

    public TableRepository(Object dao) {
        this.dao = dao;
    }
}
