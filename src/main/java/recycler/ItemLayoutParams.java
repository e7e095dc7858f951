/*
 * Layout params built from width and height, with all margins zero.
 */
package recycler;

import android.view.ViewGroup;

/** RecyclerView's layout params. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
