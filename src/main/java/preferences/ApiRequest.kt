package preferences

/** The request that kind 0 of CountryLoadingCoroutine builds from the stored preference. */
data class ApiRequest(val value: String?)

/** The preference key kind 0 reads. */
object PreferenceKey {
    @JvmField
    val key = datastore.PreferenceKey("request")
}
