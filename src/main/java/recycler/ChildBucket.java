/*
 * Keeps a list of boolean marks indexed by child position. Out-of-range reads answer false, and
 * insert pads the list, so callers need no size checks.
 */
package recycler;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView's child bucket: one mark per child position, kept in step as children come and go. */
public final class ChildBucket {
    private final List<Boolean> marks = new ArrayList<>();

    public ChildBucket(int size) {
        for (int i = 0; i < size; i++) {
            marks.add(false);
        }
    }

    public void insert(int index, boolean mark) {
        // Pads with false up to index, e.g. size 2 and insert(5, true) adds false at 2, 3 and 4,
        // then true at 5.
        while (marks.size() < index) {
            marks.add(false);
        }
        marks.add(index, mark);
    }

    public boolean remove(int index) {
        // Returns the removed mark, and later marks shift down one position. An index past the end
        // changes nothing and returns false.
        return index < marks.size() && marks.remove(index);
    }

    public boolean isSet(int index) {
        return index < marks.size() && marks.get(index);
    }

    /** The marks before index. */
    public int countBefore(int index) {
        int count = 0;
        // Stops at the list's end. E.g. marks [true, false, true] give countBefore(3) = 2 and
        // countBefore(10) = 2.
        for (int i = 0; i < index && i < marks.size(); i++) {
            if (marks.get(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        return marks.toString();
    }
}
