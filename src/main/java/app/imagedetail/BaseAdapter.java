package app.imagedetail;

import androidx.recyclerview.widget.RecyclerView;

/** The shrunk name of RecyclerView.Adapter over BaseViewHolder. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
