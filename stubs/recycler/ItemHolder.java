package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in name for RecyclerView's ViewHolder.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
