package records

/** One row of branches.csv, before its image path is set and it becomes a BranchEntity. */
class BranchRecord(
    @JvmField val countryCode: String,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val details: String
) {
    /**
     * These start empty and are filled before the row becomes a BranchEntity.
     */
    @JvmField var imagePath = ""
    @JvmField var extra = ""
    @JvmField var secondaryUrl = ""
    @JvmField var remark = ""
}
