package H0;

import K0.SupportDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table as the schema check expects it or as the database holds it, compared and printed as
 * Room's TableInfo.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set<IndexInfo> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (IndexInfo index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, roomIndices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
