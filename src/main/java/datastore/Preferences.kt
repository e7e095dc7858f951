package datastore

/** Read access to stored preferences: get reads the value of a key. */
interface Preferences {
    /**
     * The result is Any?, so callers cast it and handle null themselves.
     */
    fun get(key: Any): Any?
}
