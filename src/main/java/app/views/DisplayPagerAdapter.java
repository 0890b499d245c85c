package app.views;

import android.database.DataSetObservable;
import android.view.LayoutInflater;

import com.norbetro.english.englishquote.ActivityDisplay;

import java.util.ArrayList;

import pager.PageAdapter;

/**
 * Pager adapter over quotes. The page listeners read activity and items from it.
 */
public final class DisplayPagerAdapter extends PageAdapter {
    public final ActivityDisplay activity;
    public final LayoutInflater inflater;
    public final ArrayList<Quote> items;

    public DisplayPagerAdapter(ActivityDisplay activity, ArrayList<Quote> items) {
        DataSetObservable observable = new DataSetObservable();
        this.activity = activity;
        this.items = items;
        // The inflater comes from the activity, so pages use its theme.
        this.inflater = LayoutInflater.from(activity);
    }
}
