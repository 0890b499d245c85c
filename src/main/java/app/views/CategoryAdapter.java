/*
 * Shows category names as cards in a RecyclerView, giving each card a random background colour and
 * a fade animation every time it is bound. onCreateViewHolder inflates the card layout and fills
 * the CardViewHolder fields, and onBindViewHolder then reads those fields. Taps go to an
 * ItemClickListener built with this adapter and the holder. items and activity are public fields
 * with no constructor, so both must be set before the RecyclerView asks for a count or a view, or
 * a NullPointerException follows.
 */
package app.views;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.english.englishquote.ActivityCategory;
import com.norbetro.english.englishquote.R;

import java.util.ArrayList;
import java.util.Random;

import listeners.ItemClickListener;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one generator serves every instance and every bind.
     */
    public static final Random random = new Random();
    public ArrayList<String> items;
    public ActivityCategory activity;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardHolder = (CardViewHolder) holder;
        cardHolder.title.setText(items.get(position));
        // Alpha is fixed at 255 and each channel comes from nextInt(256), giving 0..255, so a card
        // that is rebound after scrolling back gets a new colour.
        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        cardHolder.cardView.setCardBackgroundColor(color);
        View itemView = cardHolder.itemView;
        // Each bind sets a new listener, which replaces the one left from the holder's earlier
        // use.
        itemView.setOnClickListener(new ItemClickListener(1, this, cardHolder));
        // The animation is loaded and started on every bind, so it also replays on a recycled
        // card.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_transition_animation);
        itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_category_item, parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        holder.cardView = (CardView) view.findViewById(R.id.cardView);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        holder.title = title;
        return holder;
    }
}
