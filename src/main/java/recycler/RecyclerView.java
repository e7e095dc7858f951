package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * RecyclerView with the internals its child helper reaches under their shrunk names: M a view's
 * holder (kept as the view's tag), s the adapter, H the attach listeners, z0 the holders whose
 * accessibility change waits for layout, Q() computing layout, a/b attach and detach a child.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public static boolean G0;
    public static boolean F0_3;
    public ItemAdapter s;
    public ArrayList H;
    public final ArrayList z0 = new ArrayList();

    public RecyclerView(Context context) {
        super(context);
    }

    public static ItemHolder M(View view) {
        return view.getTag() instanceof ItemHolder ? (ItemHolder) view.getTag() : null;
    }

    public boolean Q() {
        return isComputingLayout();
    }

    public static void a(RecyclerView parent, View child, int index, ViewGroup.LayoutParams params) {
        parent.attachViewToParent(child, index, params);
    }

    public static void b(int index, RecyclerView parent) {
        parent.detachViewFromParent(index);
    }
}
