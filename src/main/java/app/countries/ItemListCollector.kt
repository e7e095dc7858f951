/*
 * Each emitted branch list becomes entity rows: every branch is matched to its country, that
 * country to its region, the region pack's CSV is read, and one save of all rows is launched.
 */
package app.countries

import app.entity.BranchEntity
import app.entity.ColorEntity
import app.entity.CountryEntity
import app.entity.RankEntity
import app.entity.RegionEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import loading.LoadingHolder
import util.AssetCsvReader

/**
 * Collects the branches and builds, from each branch's file in its region's pack
 * (`<pack>/<assets_path>_ranks.csv` or `_colors.csv`), the ranks (mode 0) or the colours (mode 1),
 * then saves them.
 */
class ItemListCollector(
    private val holder: LoadingHolder,
    private val regions: List<*>,
    private val countries: List<*>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val items = ArrayList<Any>()
        for (branch in value as List<*>) {
            branch as BranchEntity
            // Branches with no matching country, or whose country has no matching region, are
            // skipped without reading a file.
            val country = countries.firstOrNull { (it as CountryEntity).countryCode == branch.countryCode } as CountryEntity? ?: continue
            val region = regions.firstOrNull { (it as RegionEntity).regionCode == country.regionCode } as RegionEntity? ?: continue
            // Pack "p", path "army" and mode 0 give "p/army_ranks.csv"; any other mode reads the
            // colours file.
            val file = region.packageName + "/" + branch.assetsPath + if (mode == 0) "_ranks.csv" else "_colors.csv"
            for (row in AssetCsvReader.read(holder.context, file)) {
                // Only rows for this branch's country are kept; a non-numeric row[6] (ranks) or
                // row[2] (colours) makes toInt throw.
                if (row[0] != branch.countryCode) continue
                items.add(
                    if (mode == 0) RankEntity(0, row[0], row[1], row[2], row[3], row[4], row[5], row[6].toInt(), row[7], row[8], row[9], row[10], row[11])
                    else ColorEntity(0, row[0], row[1], row[2].toInt(), row[3], row[4], row[5], row[6], row[7], row[8])
                )
            }
        }
        // The save is launched once per emission, even when no rows were found.
        holder.scope.launch {
            if (mode == 0) SaveRanksCoroutine(holder, items, null).invoke(this, null)
            else SaveColorsCoroutine(holder, items, null).invoke(this, null)
        }
    }
}
