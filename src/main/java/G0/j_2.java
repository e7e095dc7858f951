package G0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The shrunk name of Room's insertion adapter: its SQL comes from c() and its binding from g(),
 * which binds through the statement's short-named calls; h() inserts a list.
 */
public abstract class j_2 extends EntityInsertionAdapter {
    public j_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void g(K0.j_2 statement, Object entity);

    public final void h(java.util.List entities) {
        insert(entities);
    }

    @Override
    public final String createQuery() {
        return c();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        g(new K0.j_2(statement), entity);
    }
}
