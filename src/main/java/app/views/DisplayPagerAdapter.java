/*
 * Builds one ViewPager page per quote for ActivityDisplay, with the quote text and favourite,
 * copy, share, previous and next controls. instantiateItem inflates the page, checks the
 * SHAYARI_APP preferences to choose which of the two favourite views is visible, and gives the
 * listeners this adapter and the page position so they can reach the activity and the item list.
 * The inflated page is the key object returned to the pager, so isViewFromObject compares by
 * identity and destroyItem casts the object back to a View.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norbetro.english.englishquote.ActivityDisplay;
import com.norbetro.english.englishquote.R;

import java.util.ArrayList;

public final class DisplayPagerAdapter extends PagerAdapter {
    public final ActivityDisplay activity;
    public final LayoutInflater inflater;
    public final ArrayList<Quote> items;

    public DisplayPagerAdapter(ActivityDisplay activity, ArrayList<Quote> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.page_display, container, false);
        Quote quote = items.get(position);
        TextView text = page.findViewById(R.id.tv_shayari);
        // favOn and favOff are shown one at a time, and the two visibility lines below always
        // leave exactly one visible.
        TextView favouriteOn = page.findViewById(R.id.favOn);
        TextView favouriteOff = page.findViewById(R.id.favOff);
        text.setText(quote.text);
        // A page opens showing whether its quote is already saved.
        boolean saved = activity.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE).contains(quote.id);
        favouriteOn.setVisibility(saved ? View.VISIBLE : View.GONE);
        favouriteOff.setVisibility(saved ? View.GONE : View.VISIBLE);
        // One listener serves both views, so a tap on either toggles the saved state.
        FavouriteClickListener favouriteListener = new FavouriteClickListener(this, quote.id, favouriteOn, favouriteOff, text);
        favouriteOn.setOnClickListener(favouriteListener);
        favouriteOff.setOnClickListener(favouriteListener);
        // The position is fixed when the page is built, and these listeners use it to index items.
        page.findViewById(R.id.copyShayari).setOnClickListener(new CopyShareListener(this, position, 0));
        page.findViewById(R.id.shareShayari).setOnClickListener(new CopyShareListener(this, position, 1));
        page.findViewById(R.id.previous).setOnClickListener(new PageNavListener(this, position, 0));
        page.findViewById(R.id.next).setOnClickListener(new PageNavListener(this, position, 1));
        // instantiateItem must add the page to the container itself; the pager only keeps the
        // returned object.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
