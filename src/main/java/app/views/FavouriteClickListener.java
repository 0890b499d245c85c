/*
 * Toggles whether one quote is saved as a favourite, keyed by the quote's id in the SHAYARI_APP
 * preferences. If the key exists, it is removed and the off view is shown. Otherwise the text now
 * shown in textView is stored under the key and the on view is shown. The same instance is
 * attached to both views, so a tap on either flips the state.
 */
package app.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.norbetro.english.englishquote.ActivityDisplay;

public final class FavouriteClickListener implements View.OnClickListener {
    public final String key;
    public final TextView favouriteOnView;
    public final TextView favouriteOffView;
    public final TextView textView;
    public final DisplayPagerAdapter adapter;

    public FavouriteClickListener(DisplayPagerAdapter host, String key, TextView onView, TextView offView, TextView text) {
        this.adapter = host;
        this.key = key;
        this.favouriteOnView = onView;
        this.favouriteOffView = offView;
        this.textView = text;
    }

    @Override
    public void onClick(View view) {
        DisplayPagerAdapter host = this.adapter;
        ActivityDisplay context = host.activity;
        SharedPreferences prefs = context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
        // The branch is decided by the stored state, not by which of the two views was tapped.
        boolean exists = prefs.contains(key);
        if (exists) {
            SharedPreferences editor = host.activity.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor fav = editor.edit();
            fav.remove(key);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the visibility change does not wait for the write.
            fav.apply();
            favouriteOnView.setVisibility(View.GONE);
            favouriteOffView.setVisibility(View.VISIBLE);
        } else {
            TextView textView2 = textView;
            // The value stored is whatever the view shows at click time, for example the quote
            // text set when the page was built.
            String shay = textView2.getText().toString();
            SharedPreferences editor2 = host.activity.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor fav = editor2.edit();
            fav.putString(key, shay);
            fav.apply();
            favouriteOffView.setVisibility(View.GONE);
            favouriteOnView.setVisibility(View.VISIBLE);
        }
    }
}
