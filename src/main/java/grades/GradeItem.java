/*
 * Gives rows value equality over their kind and both names, with a hashCode built from the same
 * three fields.
 */
package grades;

import java.util.Objects;

/** A row of a branch's grades list: its kind and its native and English names. */
public class GradeItem {
    public final GradeItemType type;
    public final String nameNative;
    public final String nameEng;

    public GradeItem(GradeItemType type, String nameNative, String nameEng) {
        this.type = type;
        this.nameNative = nameNative;
        this.nameEng = nameEng;
    }

    @Override
    public boolean equals(Object other) {
        // This uses an exact class match rather than instanceof, so a BranchHeaderItem never
        // equals a plain GradeItem with the same names.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        GradeItem item = (GradeItem) other;
        // The names are dereferenced, so a null nameNative or nameEng on this item throws
        // NullPointerException. Subclass fields are not compared.
        return type == item.type && nameNative.equals(item.nameNative) && nameEng.equals(item.nameEng);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, nameNative, nameEng);
    }
}
