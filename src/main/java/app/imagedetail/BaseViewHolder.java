package app.imagedetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The shrunk name of RecyclerView.ViewHolder. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
