package loader

/** The loading coordinator under the name the step handler uses. */
typealias LoadingOwner = loading.LoadingHolder
