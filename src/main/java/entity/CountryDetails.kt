package entity

/** A table_country_details row from its cells in column order (ColorSaver names them). */
@Suppress("FunctionName", "LongParameterList")
fun CountryDetails(
    id: Int, code: String, alpha2Code: String, name: String, nativeName: String, flag: String,
    emblem: String, coatOfArms: String, governmentType: String, leaderTitle: String, leaderName: String,
    population: String, activeOfficers: String, activeWarrantOfficers: String, activeNCOs: String,
    activeTotal: String, reserveOfficers: String, reserveNCOs: String, reserveWarrantOfficers: String,
    reserveTotal: String, paramilitaryTotal: String, militaryBudget: String
) = app.entity.CountryDetails(
    id, code, alpha2Code, name, nativeName, flag, emblem, coatOfArms, governmentType, leaderTitle,
    leaderName, population, activeOfficers, activeWarrantOfficers, activeNCOs, activeTotal,
    reserveOfficers, reserveNCOs, reserveWarrantOfficers, reserveTotal, paramilitaryTotal, militaryBudget
)
