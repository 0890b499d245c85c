/*
 * Lists quotes as cards in a RecyclerView, giving each card a left-to-right two-colour gradient
 * and copy, image and share buttons. onCreateViewHolder inflates the card layout and fills the
 * ShayariViewHolder fields. onBindViewHolder sets the gradient and text, attaches a
 * ShareClickListener with mode 0, 1 or 2 to each button, and attaches an ActionClickListener with
 * code 3 to the whole item. Buttons read the holder, not a position, so a tap acts on whatever
 * text the card shows at that moment.
 */
package app.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.english.englishquote.R;

import java.util.ArrayList;
import java.util.Random;

import actions.ActionClickListener;
import base.BaseActivity;

public final class ShayariAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity context;
    public final ArrayList<Quote> items;
    public final String category;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShayariViewHolder vh = (ShayariViewHolder) holder;
        // Seventeen hex RGB values; the nextInt bounds below must equal this length, or an index
        // falls outside the array.
        String[] gradientColors = {
                "4682b4", "F8ED31", "000000", "F7931D", "ED1C24",
                "7A1777", "ED135A", "71BF43", "6a5acd", "8A52E9",
                "FFA72F", "FF641A", "FFC92B", "FF7765", "F7A23C",
                "376DF6", "21E8AC"
        };
        // New generators on each bind mean a card gets new colours whenever it is rebound.
        Random rnd = new Random();
        Random rnd2 = new Random();
        // nextInt(17) gives 0..16. The two picks are independent and can be equal, which gives a
        // flat single colour.
        int colorIndex1 = rnd.nextInt(17);
        int colorIndex2 = rnd2.nextInt(17);
        // Adding # gives the form Color.parseColor accepts, so 4682b4 becomes #4682b4.
        String colorStart = "#" + gradientColors[colorIndex1];
        String colorEnd = "#" + gradientColors[colorIndex2];
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)}
        );
        // A radius of 0 keeps the gradient's corners square.
        gradient.setCornerRadius(0f);
        vh.cardBody.setBackground(gradient);
        Quote quote = items.get(position);
        String text = quote.text;
        vh.text.setText(text);
        // Listeners are replaced on each bind and hold this holder, whose views they read when
        // tapped.
        vh.copyButton.setOnClickListener(new ShareClickListener(this, vh, 0));
        vh.imageButton.setOnClickListener(new ShareClickListener(this, vh, 1));
        vh.shareButton.setOnClickListener(new ShareClickListener(this, vh, 2));
        vh.itemView.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain tv_shayari, cardBody, copyShayari, imageShayari and
        // shareShayari. Otherwise onBindViewHolder fails on a null view.
        View view = LayoutInflater.from(context).inflate(R.layout.c_display, parent, false);
        ShayariViewHolder holder = new ShayariViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.tv_shayari);
        holder.cardBody = (LinearLayout) view.findViewById(R.id.cardBody);
        holder.copyButton = (LinearLayout) view.findViewById(R.id.copyShayari);
        holder.imageButton = (LinearLayout) view.findViewById(R.id.imageShayari);
        holder.shareButton = (LinearLayout) view.findViewById(R.id.shareShayari);
        return holder;
    }

    /**
     * The items list is kept by reference, so changes to the caller's list show after the adapter
     * is notified.
     */
    public ShayariAdapter(BaseActivity context, ArrayList<Quote> items, String category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }
}
