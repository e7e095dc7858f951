/*
 * Builds and fills Room's insert statement for one of eight tables, with tableIndex choosing both
 * the SQL in createQuery and the entity cast in bind so the two stay in step. Room's insert
 * prepares the statement from createQuery and then calls bind for each entity before executing it,
 * so one adapter writes one entity type only. The index order matches DeleteAllAdapter and
 * DeleteByIdAdapter, and DaoWriteTask passes its lists here inside a transaction.
 */
package app.ranks.query;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BranchEntity;
import app.entity.ColorEntity;
import app.entity.ContinentEntity;
import app.entity.CountryDetails;
import app.entity.CountryEntity;
import app.entity.Planet;
import app.entity.RankEntity;
import app.entity.RegionEntity;
import app.valviria.militaryranks.data.RanksDatabase;

/** Insert-or-replace adapter; tableIndex selects the table it writes to. */
public final class RankInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed per instance; values 0 to 6 pick one table each, and any other value picks
     * table_regions in both createQuery and bind.
     */
    public final int tableIndex;

    public RankInsertAdapter(RanksDatabase database, int index) {
        super(database);
        this.tableIndex = index;
    }

    /**
     * Column order here must match the positions in bind exactly; adding a column means adding a
     * placeholder here and a bind there at the same index.
     */
    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL when the bound id is 0, so SQLite can choose the id; a nonzero
        // id is written as given, and OR REPLACE removes any existing row that conflicts with it
        // on a uniqueness constraint before the insert. For example, binding 0 stores NULL for id,
        // while binding 12 stores 12 and replaces a row that already holds 12 in a unique id
        // column.
        switch (tableIndex) {
            case 0:
                return "INSERT OR REPLACE INTO `table_branches` (`id`,`country_code`,`branch_code`,`assets_path`,`type`,`name_native`,`name_en`,`number_active`,`number_reserves`,`colors_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `table_colors` (`id`,`country_code`,`branch_code`,`color_order`,`native`,`name_english`,`color_hex_one`,`color_hex_two`,`color_name_native`,`color_name_english`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                // Four columns and four placeholders; case 2 of bind fills position 2 with a
                // constant instead of an entity field.
                return "INSERT OR REPLACE INTO `table_continents` (`id`,`planet_code`,`continent_code`,`internal_name`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `table_countries` (`id`,`region_code`,`country_code`,`name`) VALUES (nullif(?, 0),?,?,?)";
            case 4:
                // Twenty-two columns and twenty-two placeholders; the count must stay equal to the
                // last bind index in case 4 of bind.
                return "INSERT OR REPLACE INTO `table_country_details` (`id`,`country_code`,`name_english`,`name_native`,`country_flag`,`country_emblem`,`coat_of_arms`,`government_type`,`leader_title`,`leader_name`,`population_num`,`native_officers`,`native_warrant`,`native_non_coms`,`native_personnel`,`troops_active`,`troops_reserves`,`conscription_details`,`gdp_defence_percentage`,`gdp_defence_money`,`gdp_defence_money_type`,`gdp_defence_year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `table_planets` (`id`,`planet_code`,`name`) VALUES (nullif(?, 0),?,?)";
            case 6:
                // order is backticked because ORDER is an SQL keyword; the thirteen columns match
                // the thirteen binds in case 6.
                return "INSERT OR REPLACE INTO `table_ranks` (`id`,`country_code`,`branch_code`,`type`,`name_native`,`name_en`,`nato_rank`,`order`,`insignia_head`,`insignia_lapel`,`insignia_shoulder`,`insignia_sleeve`,`insignia_cuff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Five columns for regions, filled by the default branch of bind.
                return "INSERT OR REPLACE INTO `table_regions` (`id`,`continent_code`,`region_code`,`name`,`package_name`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (tableIndex) {
            case 0:
                BranchEntity branch = (BranchEntity) entity;
                // A branch id of 0 becomes NULL through nullif in the SQL.
                statement.bindLong(1, branch.id);
                statement.bindString(2, branch.countryCode);
                statement.bindString(3, branch.branchCode);
                statement.bindString(4, branch.assetsPath);
                statement.bindString(5, branch.type);
                statement.bindString(6, branch.nameNative);
                statement.bindString(7, branch.nameEN);
                statement.bindString(8, branch.numberActive);
                statement.bindString(9, branch.numberReserves);
                statement.bindString(10, branch.colorsName);
                return;
            case 1:
                ColorEntity color = (ColorEntity) entity;
                statement.bindLong(1, color.id);
                statement.bindString(2, color.countryCode);
                statement.bindString(3, color.branchCode);
                // Color order is bound with bindLong, the same call used for ids, while the other
                // fields use bindString.
                statement.bindLong(4, color.order);
                statement.bindString(5, color.nameNative);
                statement.bindString(6, color.nameEnglish);
                statement.bindString(7, color.colorHexOne);
                statement.bindString(8, color.colorHexTwo);
                statement.bindString(9, color.colorNameNative);
                statement.bindString(10, color.colorNameEnglish);
                return;
            case 2:
                ContinentEntity continent = (ContinentEntity) entity;
                // Only continentCode and internalName come from the entity: the id is always bound
                // as 0, which nullif turns into NULL, and planet_code is always the fixed string
                // "Sol III".
                statement.bindLong(1, 0L);
                statement.bindString(2, "Sol III");
                statement.bindString(3, continent.continentCode);
                statement.bindString(4, continent.internalName);
                return;
            case 3:
                CountryEntity country = (CountryEntity) entity;
                // Countries bind their own id, so under OR REPLACE a nonzero id replaces a stored
                // row with the same id when id is unique.
                statement.bindLong(1, country.id);
                statement.bindString(2, country.regionCode);
                statement.bindString(3, country.countryCode);
                statement.bindString(4, country.name);
                return;
            case 4:
                CountryDetails details = (CountryDetails) entity;
                // Twenty-two binds at positions 1 to 22, one per column in the case 4 SQL. Every
                // field after the id is bound as a string, including population and the defence
                // fields.
                statement.bindLong(1, details.id);
                statement.bindString(2, details.countryCode);
                statement.bindString(3, details.nameEnglish);
                statement.bindString(4, details.nameNative);
                statement.bindString(5, details.countryFlag);
                statement.bindString(6, details.countryEmblem);
                statement.bindString(7, details.coatOfArms);
                statement.bindString(8, details.governmentType);
                statement.bindString(9, details.leaderTitle);
                statement.bindString(10, details.leaderName);
                statement.bindString(11, details.population);
                statement.bindString(12, details.nativeOfficers);
                statement.bindString(13, details.nativeWarrantOfficers);
                statement.bindString(14, details.nativeNonComs);
                statement.bindString(15, details.nativePersonnel);
                statement.bindString(16, details.troopsActive);
                statement.bindString(17, details.troopsReserves);
                statement.bindString(18, details.conscriptionDetails);
                statement.bindString(19, details.gdpDefencePercentage);
                statement.bindString(20, details.gdpDefenceMoney);
                statement.bindString(21, details.gdpDefenceMoneyType);
                statement.bindString(22, details.gdpDefenceYear);
                return;
            case 5:
                Planet planet = (Planet) entity;
                // As for continents, the id is always bound as 0, so each planet row is written
                // with a NULL id, and only planetCode and name come from the entity.
                statement.bindLong(1, 0L);
                statement.bindString(2, planet.planetCode);
                statement.bindString(3, planet.name);
                return;
            case 6:
                RankEntity rank = (RankEntity) entity;
                statement.bindLong(1, rank.id);
                statement.bindString(2, rank.countryCode);
                statement.bindString(3, rank.branchCode);
                statement.bindString(4, rank.type);
                statement.bindString(5, rank.nameNative);
                statement.bindString(6, rank.nameEN);
                statement.bindString(7, rank.natoRank);
                // Order is bound with bindLong, like the id, while the remaining fields use
                // bindString.
                statement.bindLong(8, rank.order);
                statement.bindString(9, rank.insigniaHead);
                statement.bindString(10, rank.insigniaLapel);
                statement.bindString(11, rank.insigniaShoulder);
                statement.bindString(12, rank.insigniaSleeve);
                statement.bindString(13, rank.insigniaCuff);
                return;
            default:
                RegionEntity region = (RegionEntity) entity;
                // Region fields fill positions 1 to 5 in the column order of the default SQL, with
                // packageName last.
                statement.bindLong(1, region.id);
                statement.bindString(2, region.continentCode);
                statement.bindString(3, region.regionCode);
                statement.bindString(4, region.name);
                statement.bindString(5, region.packageName);
                return;
        }
    }
}
