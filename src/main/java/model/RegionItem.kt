package model

/** A region row as BranchInserter takes it: its code, its country's code and two battle-vehicle texts. */
class RegionItem(val code: String, val countryCode: String, val battleVehicles: String, val battleVehiclesImage: String)
