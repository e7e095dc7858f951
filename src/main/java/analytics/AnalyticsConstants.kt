package analytics

/** The origins, events and parameters the analytics connector does not log; none here. */
object AnalyticsConstants {
    /**
     * Both sets are empty, so membership checks always fail and nothing is blocked.
     */
    @JvmField
    val originBlocklist: Set<String> = emptySet()

    @JvmField
    val excludedEvents: Set<String> = emptySet()

    @JvmField
    val excludedParams: List<Any> = emptyList()
}
