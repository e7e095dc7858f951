package F0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The shrunk name of RecyclerView.Adapter: a item count, c view type, f bind, g create holder,
 * d notifies that the data changed.
 */
public abstract class G_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void f(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder g(ViewGroup parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }
}
