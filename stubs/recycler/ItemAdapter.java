package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in name for RecyclerView's Adapter: getCount, bind and createHolder are its item count,
 * bind and create calls.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract int getCount();

    public abstract void bind(ItemHolder holder, int position);

    public abstract ItemHolder createHolder(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return getCount();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
