package repository;

/** Holds one of the ranks database's DAOs for RanksViewModel. */
public final class DaoRepository {
    public final Object dao;

    public DaoRepository(Object dao) {
        this.dao = dao;
    }
}
