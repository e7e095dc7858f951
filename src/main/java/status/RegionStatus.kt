package status

/** A region's status column in regions.csv (kept on the parsed row only). */
enum class RegionStatus {
    AVAILABLE, UNAVAILABLE;

    companion object {
        @JvmStatic
        fun fromValue(value: String) = valueOf(value.trim().uppercase())
    }
}
