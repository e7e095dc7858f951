package grades;

/** The kinds of rows of a branch's grades list, with the view type each is built with. */
public enum GradeItemType {
    BRANCH_HEADER(0),
    SUB_HEADER(1),
    RANK(2);

    /**
     * The adapter's view type for this row kind; the values must stay distinct.
     */
    public final int viewType;

    GradeItemType(int viewType) {
        this.viewType = viewType;
    }
}
