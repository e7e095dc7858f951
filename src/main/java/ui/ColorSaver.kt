/*
 * Copies each CountryDetailsItem into a new CountryDetails row and stores the whole batch through
 * branchesOrderedTable's dao; as a suspending extension on RanksViewModel, it must run in a
 * coroutine.
 */
package ui

import entity.CountryDetails
import model.CountryDetailsItem

suspend fun RanksViewModel.ColorSaver(items: List<CountryDetailsItem>) {
    // Each field carries over unchanged by name, while id is always 0, so three items become three
    // rows with id 0.
    val runtimeItems = items.map { item ->
        CountryDetails(
            id = 0,
            code = item.code,
            alpha2Code = item.alpha2Code,
            name = item.name,
            nativeName = item.nativeName,
            flag = item.flag,
            emblem = item.emblem,
            coatOfArms = item.coatOfArms,
            governmentType = item.governmentType,
            leaderTitle = item.leaderTitle,
            leaderName = item.leaderName,
            population = item.population,
            activeOfficers = item.activeOfficers,
            activeWarrantOfficers = item.activeWarrantOfficers,
            activeNCOs = item.activeNCOs,
            activeTotal = item.activeTotal,
            reserveOfficers = item.reserveOfficers,
            reserveNCOs = item.reserveNCOs,
            reserveWarrantOfficers = item.reserveWarrantOfficers,
            reserveTotal = item.reserveTotal,
            paramilitaryTotal = item.paramilitaryTotal,
            militaryBudget = item.militaryBudget
        )
    }


    // Runs once with the full list, even when items is empty.
    branchesOrderedTable.dao.insertAll(runtimeItems)

}
