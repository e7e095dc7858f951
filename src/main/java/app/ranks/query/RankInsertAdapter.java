package app.ranks.query;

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
public final class RankInsertAdapter extends G0.j_2 {
    /**
     * Selects the target table: 0 branches, 1 colors, 2 continents, 3 countries, 4 country
     * details, 5 planets, 6 ranks; any other value falls through to regions, so an out-of-range
     * index silently writes regions.
     */
    public final int tableIndex;

    public RankInsertAdapter(RanksDatabase database, int index) {
        super(database);
        this.tableIndex = index;
    }

    /**
     * Column order here must match the bind positions in g exactly; adding a column means adding a
     * placeholder here and a bind there at the same index.
     */
    @Override
    public final String c() {
        switch (tableIndex) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; a
                // nonzero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `table_branches` (`id`,`country_code`,`branch_code`,`assets_path`,`type`,`name_native`,`name_en`,`number_active`,`number_reserves`,`colors_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `table_colors` (`id`,`country_code`,`branch_code`,`color_order`,`native`,`name_english`,`color_hex_one`,`color_hex_two`,`color_name_native`,`color_name_english`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `table_continents` (`id`,`planet_code`,`continent_code`,`internal_name`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `table_countries` (`id`,`region_code`,`country_code`,`name`) VALUES (nullif(?, 0),?,?,?)";
            case 4:
                // Twenty-two columns and twenty-two placeholders; the count must stay equal to the
                // last bind index in case 4 of g.
                return "INSERT OR REPLACE INTO `table_country_details` (`id`,`country_code`,`name_english`,`name_native`,`country_flag`,`country_emblem`,`coat_of_arms`,`government_type`,`leader_title`,`leader_name`,`population_num`,`native_officers`,`native_warrant`,`native_non_coms`,`native_personnel`,`troops_active`,`troops_reserves`,`conscription_details`,`gdp_defence_percentage`,`gdp_defence_money`,`gdp_defence_money_type`,`gdp_defence_year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `table_planets` (`id`,`planet_code`,`name`) VALUES (nullif(?, 0),?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `table_ranks` (`id`,`country_code`,`branch_code`,`type`,`name_native`,`name_en`,`nato_rank`,`order`,`insignia_head`,`insignia_lapel`,`insignia_shoulder`,`insignia_sleeve`,`insignia_cuff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `table_regions` (`id`,`continent_code`,`region_code`,`name`,`package_name`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    /**
     * Binds one entity's fields by 1-based position; the entity's runtime type must match
     * tableIndex or the cast throws ClassCastException.
     */
    @Override
    public final void g(K0.j_2 statement, Object entity) {
        switch (tableIndex) {
            case 0:
                BranchEntity branch = (BranchEntity) entity;
                statement.f(1, branch.id);
                statement.d(2, branch.countryCode);
                statement.d(3, branch.branchCode);
                statement.d(4, branch.assetsPath);
                statement.d(5, branch.type);
                statement.d(6, branch.nameNative);
                statement.d(7, branch.nameEN);
                statement.d(8, branch.numberActive);
                statement.d(9, branch.numberReserves);
                statement.d(10, branch.colorsName);
                return;
            case 1:
                ColorEntity color = (ColorEntity) entity;
                statement.f(1, color.id);
                statement.d(2, color.countryCode);
                statement.d(3, color.branchCode);
                // Color order is bound with f, the same call used for ids, while the other fields
                // use d.
                statement.f(4, color.order);
                statement.d(5, color.nameNative);
                statement.d(6, color.nameEnglish);
                statement.d(7, color.colorHexOne);
                statement.d(8, color.colorHexTwo);
                statement.d(9, color.colorNameNative);
                statement.d(10, color.colorNameEnglish);
                return;
            case 2:
                ContinentEntity continent = (ContinentEntity) entity;
                // Binding 0 for the id makes nullif yield NULL, so every continent insert gets a
                // new rowid rather than replacing by id; rows are never matched by the entity's
                // own id.
                statement.f(1, 0L);
                // The planet code is always the literal "Sol III" whatever the entity holds;
                // continent.planetCode is never read.
                statement.d(2, "Sol III");
                statement.d(3, continent.continentCode);
                statement.d(4, continent.internalName);
                return;
            case 3:
                CountryEntity country = (CountryEntity) entity;
                statement.f(1, country.id);
                statement.d(2, country.regionCode);
                statement.d(3, country.countryCode);
                statement.d(4, country.name);
                return;
            case 4:
                CountryDetails details = (CountryDetails) entity;
                statement.f(1, details.id);
                statement.d(2, details.countryCode);
                statement.d(3, details.nameEnglish);
                statement.d(4, details.nameNative);
                statement.d(5, details.countryFlag);
                statement.d(6, details.countryEmblem);
                statement.d(7, details.coatOfArms);
                statement.d(8, details.governmentType);
                statement.d(9, details.leaderTitle);
                statement.d(10, details.leaderName);
                statement.d(11, details.population);
                statement.d(12, details.nativeOfficers);
                statement.d(13, details.nativeWarrantOfficers);
                statement.d(14, details.nativeNonComs);
                statement.d(15, details.nativePersonnel);
                statement.d(16, details.troopsActive);
                statement.d(17, details.troopsReserves);
                statement.d(18, details.conscriptionDetails);
                statement.d(19, details.gdpDefencePercentage);
                statement.d(20, details.gdpDefenceMoney);
                statement.d(21, details.gdpDefenceMoneyType);
                statement.d(22, details.gdpDefenceYear);
                return;
            case 5:
                Planet planet = (Planet) entity;
                // As with continents, id 0 means each planet insert gets a fresh rowid.
                statement.f(1, 0L);
                statement.d(2, planet.planetCode);
                statement.d(3, planet.name);
                return;
            case 6:
                RankEntity rank = (RankEntity) entity;
                statement.f(1, rank.id);
                statement.d(2, rank.countryCode);
                statement.d(3, rank.branchCode);
                statement.d(4, rank.type);
                statement.d(5, rank.nameNative);
                statement.d(6, rank.nameEN);
                statement.d(7, rank.natoRank);
                // Order is bound with f, like the id, while the remaining fields use d.
                statement.f(8, rank.order);
                statement.d(9, rank.insigniaHead);
                statement.d(10, rank.insigniaLapel);
                statement.d(11, rank.insigniaShoulder);
                statement.d(12, rank.insigniaSleeve);
                statement.d(13, rank.insigniaCuff);
                return;
            default:
                RegionEntity region = (RegionEntity) entity;
                statement.f(1, region.id);
                statement.d(2, region.continentCode);
                statement.d(3, region.regionCode);
                statement.d(4, region.name);
                statement.d(5, region.packageName);
                return;
        }
    }
}
