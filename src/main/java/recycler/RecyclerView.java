package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * RecyclerView with the internals its child helper reaches: a view's holder (kept as the view's
 * tag), the adapter, the attach listeners, the holders whose accessibility change waits for layout,
 * and attaching and detaching a child.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public static boolean DEBUG;
    public static boolean VERBOSE;
    public ItemAdapter adapter;
    public ArrayList childAttachStateListeners;
    public final ArrayList pendingAccessibilityImportanceChange = new ArrayList();

    public RecyclerView(Context context) {
        super(context);
    }

    public static ItemHolder getChildViewHolderInt(View view) {
        // A view with no tag, or with a tag that is not an ItemHolder, gives null.
        return view.getTag() instanceof ItemHolder ? (ItemHolder) view.getTag() : null;
    }

    public static void attachChild(RecyclerView parent, View child, int index, ViewGroup.LayoutParams params) {
        // Unlike addView, attachViewToParent requests no layout and no redraw.
        parent.attachViewToParent(child, index, params);
    }

    public static void detachChild(int index, RecyclerView parent) {
        // index is the child's position among parent's children, not an adapter position.
        parent.detachViewFromParent(index);
    }
}
