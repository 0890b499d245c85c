package app.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.ItemHolder;

/**
 * cardView and title stay null until CategoryAdapter.createHolder assigns them.
 */
public final class CardViewHolder extends ItemHolder {
    public CardView cardView;
    public TextView title;

    public CardViewHolder(View view) {
        super(view);
    }
}
