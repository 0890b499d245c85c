/*
 * Click handler for category cards: on a tap it reads the holder's current adapter position, takes
 * that entry of the adapter's items and starts ActivityStatus from the adapter's activity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.norbetro.english.englishquote.ActivityStatus;

import app.views.CardViewHolder;
import app.views.CategoryAdapter;

/**
 * A tapped category card opens ActivityStatus with that category as the "Type" extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryAdapter adapter;
    public final CardViewHolder holder;

    public ItemClickListener(int kind, CategoryAdapter adapter, CardViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, ActivityStatus.class);
        // The position is read at tap time, so a recycled holder opens the category it shows now.
        intent.putExtra("Type", adapter.items.get(holder.getAdapterPosition()));
        adapter.activity.startActivity(intent);
    }
}
