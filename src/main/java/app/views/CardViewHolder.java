package app.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * cardView and title stay null until CategoryAdapter.onCreateViewHolder assigns them.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView title;

    public CardViewHolder(View view) {
        super(view);
    }
}
