package ui

import app.entity.RegionEntity
import model.RegionItem

suspend fun RanksViewModel.BranchInserter(items: List<RegionItem>) {
    // id is always 0, and only code, countryCode and the two battle vehicle fields are copied.
    val runtimeItems = items.map { item ->
        // RegionEntity is Java, so its arguments go by position: id, continent, region, name, pack.
        RegionEntity(
            0,
            item.code,
            item.countryCode,
            item.battleVehicles,
            item.battleVehiclesImage
        )
    }

    // All mapped rows are inserted in one call.
    regionsTable.dao.insertAll(runtimeItems)

}
