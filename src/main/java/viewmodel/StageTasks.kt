/*
 * Each class wraps one step on one of the view model's tables in a suspend run(). The delete and
 * insert tasks go through ui's deleteAll and insertAll dispatchers and return what the DAO call
 * returns. InsertSettingsTask instead hands its items to the view model's ListSaver.
 */
package viewmodel

import ui.ListSaver
import ui.RanksViewModel
import ui.deleteAll
import ui.insertAll

// The stage machine's table tasks: each clears or fills one table.

class DeleteBranchesTask(private val viewModel: RanksViewModel) {
    suspend fun run() = viewModel.branchesTable.dao.deleteAll()
}

class DeleteContinentsTask(private val viewModel: RanksViewModel) {
    suspend fun run() = viewModel.continentsTable.dao.deleteAll()
}

class DeleteRanksTask(private val viewModel: RanksViewModel) {
    suspend fun run() = viewModel.ranksTable.dao.deleteAll()
}

class InsertContinentsTask(private val viewModel: RanksViewModel, private val items: List<*>) {
    suspend fun run() = viewModel.continentsTable.dao.insertAll(items)
}

class InsertCountriesTask(private val viewModel: RanksViewModel, private val items: List<*>) {
    suspend fun run() = viewModel.countriesTable.dao.insertAll(items)
}

class InsertRegionsTask(private val viewModel: RanksViewModel, private val items: List<*>) {
    suspend fun run() = viewModel.regionsTable.dao.insertAll(items)
}

class InsertSettingsTask(private val viewModel: RanksViewModel, private val items: List<*>) {
    /**
     * The cast is unchecked: elements are not checked against Planet until ListSaver uses them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = viewModel.ListSaver(items as List<app.entity.Planet>)
}
