package G0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shrunk name of Room's shared statement: its SQL comes from c(); a() acquires it and e()
 * releases it, through the short-named statement.
 */
public abstract class B_2 extends SharedSQLiteStatement {
    public B_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    public final String createQuery() {
        return c();
    }

    public final K0.j_2 a() {
        return new K0.j_2(acquire());
    }

    public final void e(K0.j_2 statement) {
        release(statement.statement);
    }
}
