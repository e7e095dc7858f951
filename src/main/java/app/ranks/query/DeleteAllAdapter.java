/*
 * Supplies Room's shared statement that deletes every row of one table, with tableIndex choosing
 * the table in the same order RankInsertAdapter uses.
 */
package app.ranks.query;

import androidx.room.SharedSQLiteStatement;

import app.valviria.militaryranks.data.RanksDatabase;

public final class DeleteAllAdapter extends SharedSQLiteStatement {
    public final int tableIndex;

    public DeleteAllAdapter(RanksDatabase database, int index) {
        super(database);
        this.tableIndex = index;
    }

    @Override
    public final String createQuery() {
        // Indexes 0 to 6 map to one table each, and any other value, such as 7 or -1, clears
        // table_regions. The statement has no placeholders, so nothing is bound before it runs.
        switch (tableIndex) {
            case 0:
                return "DELETE FROM table_branches";
            case 1:
                return "DELETE FROM table_colors";
            case 2:
                return "DELETE FROM table_continents";
            case 3:
                return "DELETE FROM table_countries";
            case 4:
                return "DELETE FROM table_country_details";
            case 5:
                return "DELETE FROM table_planets";
            case 6:
                return "DELETE FROM table_ranks";
            default:
                return "DELETE FROM table_regions";
        }
    }
}
