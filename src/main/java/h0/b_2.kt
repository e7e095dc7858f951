package h0

/** The shrunk name of DataStore's Preferences: b reads the value of a key. */
interface b_2 {
    fun b(key: Any): Any?
}
