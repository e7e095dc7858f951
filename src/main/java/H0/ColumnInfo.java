package H0;

import androidx.room.util.TableInfo;

/** A column the schema check expects, as Room describes it. */
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
