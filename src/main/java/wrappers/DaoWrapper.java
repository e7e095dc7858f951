package wrappers;

/** Holds one of the ranks database's DAOs for RanksViewModel. */
public final class DaoWrapper {
    public final Object dao;

    public DaoWrapper(Object dao) {
        this.dao = dao;
    }
}
