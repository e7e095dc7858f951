package H0;

import androidx.room.util.TableInfo;

import java.util.List;

/** An index the schema check expects, as Room describes it. */
public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
