package F0;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** The shrunk name of a vertical DividerItemDecoration; d is the divider attribute it reads. */
public final class k_2 extends DividerItemDecoration {
    public static final int[] d = {android.R.attr.listDivider};

    public k_2(Context context) {
        super(context, VERTICAL);
    }
}
