/*
 * Runs one startup action per step number: it publishes row counts into the loading view model,
 * seeds tables from CSV assets and compares stored counts with expected totals. Instances serve as
 * callbacks. When a count differs from its total, the table is cleared or refilled on the view
 * model's IO scope, and invokeOnCompletion attaches a handler for the follow-up step, so steps
 * chain without blocking. Steps that read a count need value to be a Number. Completion steps
 * ignore value, which is then the job's failure cause or null.
 */
package app.countries

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import util.AssetCsvReader as CsvAssets
import app.ranks.query.MilitaryBinding as CountryDetailsDao_Impl
import app.ranks.query.CountryQueryCallable as CountryDetailsQueryCallable
import records.BranchRecord as BranchEntity
import app.entity.ContinentEntity
import app.entity.CountryEntity
import app.entity.RegionEntity
import app.entity.Planet as SettingsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingHolder
import observers.DetailsCountObserver
import status.RegionStatus
import viewmodel.DeleteBranchesTask
import viewmodel.DeleteContinentsTask
import viewmodel.DeleteRanksTask
import viewmodel.InsertContinentsTask
import viewmodel.InsertCountriesTask
import viewmodel.InsertRegionsTask
import viewmodel.InsertSettingsTask

internal class StartupStepHandler(
    private val step: Int,
    private val owner: LoadingHolder
) : (Any?) -> Unit {

    // Each step is one startup callback; steps chain to each other through invokeOnCompletion.
    override fun invoke(value: Any?) {
        when (step) {
            0 -> {
                owner.scope.launch { FinishStep(owner).run() }
                // postValue may be called from any thread and delivers true on the main thread
                // later, possibly after FinishStep has started.
                owner.loadingViewModel.loaded.postValue(true)
            }
            1 -> {
                val scope = owner.scope
                // Both steps are launched side by side on the owner's scope, so their bodies may
                // interleave at suspension points.
                scope.launch { ResumeStep(owner).run() }
                scope.launch { ResumeNextStep(owner).run() }
            }
            2 -> {
                // The cast throws if value is not a Number, so this and the other count steps must
                // only receive counts.
                val count = (value as Number).toInt()
                owner.loadingViewModel.countryCount.value = count
            }
            3 -> {
                // The context must be non-null here, otherwise the !! throws.
                val rows = CsvAssets.read(owner.context!!, "branches.csv")
                val branches = ArrayList<BranchEntity>()
                for (row in rows) {
                    // Only rows whose first cell has exactly two characters become branches. A
                    // six-cell row gets extra from cell 5, while secondaryUrl and remark keep
                    // their defaults.
                    if (row[0].length == 2) {
                        val branch = BranchEntity(row[0], row[1], row[2], row[3], row[4])
                        if (row.size > 5 && util.Checks.hasValue(row[5])) {
                            branch.extra = row[5]
                        }
                        if (row.size > 6 && util.Checks.hasValue(row[6])) {
                            branch.secondaryUrl = row[6]
                        }
                        if (row.size > 7 && util.Checks.hasValue(row[7])) {
                            branch.remark = row[7]
                        }
                        branches.add(branch)
                    }
                }
                // Insertion runs on the owner's scope instead of chaining another step handler.
                owner.scope.launch { InsertBranchesStep(owner, branches).run() }
            }
            4 -> {
                // A stored count equal to branchTotal means the table is complete. Otherwise, say
                // 40 stored against 42 expected, every branch is deleted and step 3 re-reads the
                // CSV and inserts again.
                if ((value as Number).toInt() == owner.loadingViewModel.branchTotal) {
                    owner.scope.launch { AfterBranchesStep(owner).run() }
                } else {
                    val viewModel = owner.ranksViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { DeleteBranchesTask(viewModel).run() }
                        .invokeOnCompletion(StartupStepHandler(3, owner))
                }
            }
            5 -> {
                val count = (value as Number).toInt()
                owner.loadingViewModel.planetCount.value = count
            }
            6 -> {
                val rows = CsvAssets.read(owner.context!!, "continents.csv")
                val continents = ArrayList<ContinentEntity>()
                for (row in rows) {
                    if (row[0].length == 2) {
                        // Both cells are trimmed before storing, but the length test runs on the
                        // untrimmed first cell.
                        continents.add(ContinentEntity(row[0].trim(), row[1].trim()))
                    }
                }
                val viewModel = owner.ranksViewModel
                // invokeOnCompletion fires whether the insert job completes or fails, so step 24
                // runs the after-continents steps in both cases.
                viewModel.viewModelScope.launch(Dispatchers.IO) { InsertContinentsTask(viewModel, continents).run() }
                    .invokeOnCompletion(StartupStepHandler(24, owner))
            }
            7 -> {
                // Matching continentTotal skips reseeding. A mismatch deletes all continents and
                // chains to step 6, which reloads them and then reaches step 24.
                if ((value as Number).toInt() == owner.loadingViewModel.continentTotal) {
                    val scope = owner.scope
                    scope.launch { AfterContinentsStep(owner).run() }
                    scope.launch { AfterContinentsNextStep(owner).run() }
                } else {
                    val viewModel = owner.ranksViewModel
                    viewModel.viewModelScope.launch { DeleteContinentsTask(viewModel).run() }
                        .invokeOnCompletion(StartupStepHandler(6, owner))
                }
            }
            8 -> {
                val count = (value as Number).toInt()
                owner.loadingViewModel.regionCount.value = count
            }
            9 -> {
                val rows = CsvAssets.read(owner.context!!, "countries.csv")
                val countries = ArrayList<CountryEntity>()
                for (row in rows) {
                    // Skip the header row
                    if (row[0] != "region") {
                        val name = row[2]
                        val country = CountryEntity(0, row[0], row[1], name)
                        // A fourth cell is used as the link as it stands. Without one, the link is
                        // built from the name with spaces turned into underscores, so New Zealand
                        // becomes New_Zealand.
                        country.wikiUrl = if (row.size >= 4) row[3]
                        else "https://en.wikipedia.org/wiki/" + name.replace(" ", "_")
                        countries.add(country)
                    }
                }
                val viewModel = owner.ranksViewModel
                // Step 25 runs once the insert job has finished.
                viewModel.viewModelScope.launch(Dispatchers.IO) { InsertCountriesTask(viewModel, countries).run() }
                    .invokeOnCompletion(StartupStepHandler(25, owner))
            }
            10 -> {
                val count = (value as Number).toInt()
                owner.scope.launch { CheckCountStep(count, owner).run() }
            }
            11 -> {
                owner.scope.launch { ContinueStep(owner).run() }
            }
            12 -> {
                val count = (value as Number).toInt()
                val dao = owner.ranksViewModel.branchesOrderedTable.dao as CountryDetailsDao_Impl
                // The query takes no arguments, hence 0 bound parameters. The LiveData re-runs it
                // whenever table_country_details is invalidated.
                val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_country_details", 0)
                val liveData = (dao.factory as app.valviria.militaryranks.data.RanksDatabase).invalidationTracker.createLiveData(
                    arrayOf("table_country_details"),
                    CountryDetailsQueryCallable(dao, query, 0)
                )
                // owner.context must be an AppCompatActivity, which serves as the lifecycle owner.
                // DetailsCountObserver receives this step's count alongside the observed table
                // count.
                app.view.ObserveOnce.observe(liveData, owner.context as AppCompatActivity, DetailsCountObserver(count, owner))
            }
            13 -> {
                // A mismatch with planetTotal inserts one default SettingsEntity and then runs
                // step 27, which launches the same pair of steps as the matching branch.
                if ((value as Number).toInt() == owner.loadingViewModel.planetTotal) {
                    val scope = owner.scope
                    scope.launch { AfterSettingsStep(owner).run() }
                    scope.launch { AfterSettingsNextStep(owner).run() }
                } else {
                    val settings = arrayListOf(SettingsEntity())
                    val viewModel = owner.ranksViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { InsertSettingsTask(viewModel, settings).run() }
                        .invokeOnCompletion(StartupStepHandler(27, owner))
                }
            }
            14 -> {
                val count = (value as Number).toInt()
                owner.loadingViewModel.branchCount.value = count
            }
            15 -> {
                owner.scope.launch { ReloadRanksStep(owner).run() }
            }
            16 -> {
                // Here loaded is set with value, which LiveData allows only on the main thread. A
                // mismatch with rankTotal deletes all ranks, and step 15 reloads them.
                if ((value as Number).toInt() == owner.loadingViewModel.rankTotal) {
                    owner.scope.launch { FinishStep(owner).run() }
                    owner.loadingViewModel.loaded.value = true
                } else {
                    val viewModel = owner.ranksViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) { DeleteRanksTask(viewModel).run() }
                        .invokeOnCompletion(StartupStepHandler(15, owner))
                }
            }
            17 -> {
                val count = (value as Number).toInt()
                owner.loadingViewModel.continentCount.value = count
            }
            18 -> {
                val rows = CsvAssets.read(owner.context!!, "regions.csv")
                val regions = ArrayList<RegionEntity>()
                for (row in rows) {
                    // Rows need a two-character first cell and at least three cells. A four-cell
                    // row gets a description but keeps the default status, and a fifth cell sets
                    // status only when it is not blank.
                    if (row[0].length == 2 && row.size >= 3) {
                        val region = RegionEntity(0, row[0], row[1], row[2], if (row.size >= 4) row[3] else "")
                        if (row.size >= 4) {
                            region.description = row[3]
                            if (row.size >= 5 && !row[4].isBlank()) {
                                region.status = RegionStatus.fromValue(row[4])
                            }
                        }
                        regions.add(region)
                    }
                }
                val viewModel = owner.ranksViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { InsertRegionsTask(viewModel, regions).run() }
                    .invokeOnCompletion(StartupStepHandler(28, owner))
            }
            19 -> {
                val count = (value as Number).toInt()
                // This runs on a new Main-dispatcher scope, so it is not cancelled together with
                // the owner's scope.
                CoroutineScope(Dispatchers.Main).launch { ShowCountStep(count, owner).run() }
            }
            20 -> {
                // The collector suspends inside the launched coroutine for as long as the regions
                // flow keeps emitting.
                owner.scope.launch { StartupDataCollector(owner).collect() }
            }
            21 -> {
                val count = (value as Number).toInt()
                owner.scope.launch { CompareCountStep(count, owner).run() }
            }
            22 -> {
                val count = (value as Number).toInt()
                owner.loadingViewModel.rankCount.value = count
            }
            23 -> {
                owner.scope.launch { AfterBranchesStep(owner).run() }
            }
            24 -> {
                val scope = owner.scope
                scope.launch { AfterContinentsStep(owner).run() }
                scope.launch { AfterContinentsNextStep(owner).run() }
            }
            25 -> {
                owner.scope.launch { AfterCountriesStep(owner).run() }
            }
            26 -> {
                val scope = owner.scope
                scope.launch { ProceedStep(owner).run() }
                scope.launch { ProceedNextStep(owner).run() }
            }
            27 -> {
                val scope = owner.scope
                scope.launch { AfterSettingsStep(owner).run() }
                scope.launch { AfterSettingsNextStep(owner).run() }
            }
            else -> {
                val scope = owner.scope
                scope.launch { AfterRegionsStep(owner).run() }
                scope.launch { AfterRegionsNextStep(owner).run() }
            }
        }
    }
}
