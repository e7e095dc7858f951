package screen

/** The loading coordinator under the name the collectors use. */
typealias ScreenHolder = loading.LoadingHolder
