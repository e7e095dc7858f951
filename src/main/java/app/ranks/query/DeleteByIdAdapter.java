/*
 * Supplies Room's shared statement that deletes one row by id from the table tableIndex picks,
 * using the same index order as DeleteAllAdapter and RankInsertAdapter.
 */
package app.ranks.query;

import androidx.room.SharedSQLiteStatement;

import app.valviria.militaryranks.data.RanksDatabase;

public final class DeleteByIdAdapter extends SharedSQLiteStatement {
    public final int tableIndex;

    public DeleteByIdAdapter(RanksDatabase database, int index) {
        super(database);
        this.tableIndex = index;
    }

    @Override
    public final String createQuery() {
        // The single placeholder is at index 1 and must be bound with the row id before execution;
        // an id with no matching row deletes nothing. Indexes outside 0 to 6 select table_regions.
        switch (tableIndex) {
            case 0:
                return "DELETE FROM `table_branches` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `table_colors` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `table_continents` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `table_countries` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `table_country_details` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `table_planets` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `table_ranks` WHERE `id` = ?";
            default:
                return "DELETE FROM `table_regions` WHERE `id` = ?";
        }
    }
}
