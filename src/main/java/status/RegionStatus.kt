package status

/**
 * A region's status column in regions.csv (kept on the parsed row only); the packs screen lists
 * AVAILABLE and IN_PROGRESS regions.
 */
enum class RegionStatus {
    AVAILABLE, IN_PROGRESS, UNAVAILABLE;

    companion object {
        @JvmStatic
        fun fromValue(value: String) = valueOf(value.trim().uppercase())
    }
}
