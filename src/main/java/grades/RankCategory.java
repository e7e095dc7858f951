package grades;

/**
 * The sections of a branch's grades, by NATO code: OF officers, WO warrant officers, OR-5 to
 * OR-9 non-commissioned officers, the other OR codes personnel.
 */
public enum RankCategory {
    OFFICER,
    WARRANT,
    NON_COMS,
    PERSONNEL;

    public static RankCategory of(String natoRank) {
        // Case-insensitive, so "of-3" counts as an officer.
        String code = natoRank.toUpperCase();
        if (code.startsWith("OF")) {
            return OFFICER;
        }
        if (code.startsWith("WO")) {
            return WARRANT;
        }
        // All digits are joined: "OR-5" gives 5 and "OR-10" gives 10, both NON_COMS. A code with
        // no digits is PERSONNEL.
        String digits = code.replaceAll("[^0-9]", "");
        return digits.length() > 0 && Integer.parseInt(digits) >= 5 ? NON_COMS : PERSONNEL;
    }
}
