package grades;

/** The branch's header row: its names and its personnel, active plus reserve. */
public final class BranchHeaderItem extends GradeItem {
    public final int personnelCount;

    /**
     * The argument order differs from GradeItem's: native name, then count, then English name.
     */
    public BranchHeaderItem(String nameNative, int personnelCount, String nameEng) {
        super(GradeItemType.BRANCH_HEADER, nameNative, nameEng);
        this.personnelCount = personnelCount;
    }
}
