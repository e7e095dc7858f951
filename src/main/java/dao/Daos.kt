package dao

/** The database's DAOs and callables under the names the country screen's loaders use. */
typealias CountriesDao_Impl = app.ranks.query.RankDataLoader
/**
 * Aliases only: each name is the same type, not a wrapper.
 */
typealias CountriesQueryCallable = app.ranks.query.CountryQuery
typealias CountryDetailsDao_Impl = app.ranks.query.MilitaryBinding
typealias CountryDetailsQueryCallable = app.ranks.query.CountryQueryCallable
