package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * createHolder in ShayariAdapter assigns these views. The constructor leaves them null.
 */
public final class ShayariViewHolder extends ItemHolder {
    public TextView text;
    public LinearLayout shareButton;
    public LinearLayout copyButton;
    public LinearLayout imageButton;
    public LinearLayout cardBody;

    public ShayariViewHolder(View view) {
        super(view);
    }
}
