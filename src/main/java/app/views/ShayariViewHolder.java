package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * onCreateViewHolder in ShayariAdapter assigns these views. The constructor leaves them null.
 */
public final class ShayariViewHolder extends RecyclerView.ViewHolder {
    public TextView text;
    public LinearLayout shareButton;
    public LinearLayout copyButton;
    public LinearLayout imageButton;
    public LinearLayout cardBody;

    public ShayariViewHolder(View view) {
        super(view);
    }
}
