package collectors

import app.entity.CountryDetails
import app.valviria.militaryranks.view.country.CountryFragment
import kotlinx.coroutines.flow.FlowCollector
import state.CountryState

/**
 * Each details row of the chosen country becomes the shared country state, and its names the
 * toolbar's title and subtitle.
 */
class CountryDetailsCollector(private val fragment: CountryFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value returns and leaves the state and titles as they were; a non-null value of
        // another type throws ClassCastException here.
        val details = value as CountryDetails? ?: return
        fragment.getCountryViewModel().errorState.value = CountryState(details)
        fragment.getRegionViewModel().titleState.value = details.nameEnglish
        fragment.getRegionViewModel().subtitleState.value = details.nameNative
    }
}
