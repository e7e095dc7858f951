/*
 * Streams the country-details rows for one country code from Room, re-querying whenever
 * table_country_details changes, and hands each result to a CountryDetailsCollector.
 */
package ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.valviria.militaryranks.view.country.CountryFragment
import collectors.CountryDetailsCollector
import dao.CountryDetailsDao_Impl
import dao.CountryDetailsQueryCallable
import geo.region.RegionInfo

internal class CountryDetailsLoader(
    private val fragment: CountryFragment,
    private val country: RegionInfo
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is unused and dropped.
     */
    constructor(fragment: CountryFragment, country: RegionInfo, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, country)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val model = fragment.getCountryViewModel()
        val code = country.countryCode
        val dao = model.branchesOrderedTable.dao as CountryDetailsDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_country_details WHERE country_code = ?", 1)
        // bindString uses 1-based positions, so this fills the single placeholder with the code.
        query.bindString(1, code)
        val tables = arrayOf("table_country_details")
        val callable = CountryDetailsQueryCallable(dao, query, 1)
        // With inTransaction false, createFlow runs the callable outside a transaction and emits a
        // fresh result after each change to the listed tables. collect suspends for as long as the
        // flow runs.
        CoroutinesRoom.createFlow(dao.factory as androidx.room.RoomDatabase, false, tables, callable)
            .collect(CountryDetailsCollector(fragment, 2))
    }
}
