package ui

import app.entity.Planet

/**
 * Every item yields one default Planet, so the row count matches the input size.
 */
suspend fun RanksViewModel.ListSaver(items: List<Planet>) {
    // One empty row is inserted per item; no data is copied from the items.
    val runtimeItems = items.map { item ->
        Planet()
    }


    planetsTable.dao.insertAll(runtimeItems)

}
