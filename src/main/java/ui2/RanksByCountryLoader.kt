/*
 * Builds a Room flow over table_countries filtered by one country code and watches the ranks,
 * branches and countries tables, so an edit to any of them re-runs the query.
 */
package ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.valviria.militaryranks.view.country.CountryFragment
import L4.CountryLoadingCoroutine
import dao.CountriesDao_Impl
import dao.CountriesQueryCallable
import geo.region.RegionInfo

/**
 * Loads the country rows matching the given region's country code and feeds every emitted result
 * to a CountryLoadingCoroutine.
 */
internal class RanksByCountryLoader(
    private val fragment: CountryFragment,
    private val country: RegionInfo
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: CountryFragment, country: RegionInfo, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, country)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val model = fragment.getCountryViewModel()
        val code = country.countryCode
        val dao = model.countriesTable.dao as CountriesDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_countries WHERE country_code = ?", 1)
        query.bindString(1, code)
        // Invalidating any of these three tables re-emits, even though the query reads only
        // table_countries.
        val tables = arrayOf("table_ranks", "table_branches", "table_countries")
        val callable = CountriesQueryCallable(dao, query, 1)
        // With inTransaction true, each query runs inside a transaction. Collection suspends until
        // the flow is cancelled.
        CoroutinesRoom.createFlow(dao.database as androidx.room.RoomDatabase, true, tables, callable)
            .collect(CountryLoadingCoroutine(2, fragment, country))
    }
}
