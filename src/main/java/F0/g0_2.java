package F0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The shrunk name of RecyclerView.ViewHolder. */
public abstract class g0_2 extends RecyclerView.ViewHolder {
    public g0_2(View itemView) {
        super(itemView);
    }
}
