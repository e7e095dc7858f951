package model

/** A planet row as ListSaver takes it. */
typealias PlanetItem = app.entity.Planet
