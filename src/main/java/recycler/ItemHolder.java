package recycler;

import android.view.View;

/** RecyclerView's view holder as the child helper sees it: its view, flags and accessibility state. */
public class ItemHolder {
    public final View itemView;
    public int flags;
    public int pendingImportance = -1;
    public int previousImportance;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Flag 0x100: detached from the parent for a while. */
    public boolean isDetachedTemporarily() {
        return (flags & 0x100) != 0;
    }

    /** Flag 0x80: ignored by the layout. */
    public boolean isIgnored() {
        return (flags & 0x80) != 0;
    }

    /**
     * Only sets bits; nothing here clears them.
     */
    public void addFlags(int added) {
        flags |= added;
    }
}
