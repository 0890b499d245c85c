package app.views;

import com.norbetro.english.englishquote.ActivityDisplay;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

/**
 * Page listener bound to one ActivityDisplay. It keeps only that reference.
 */
public final class DisplayHolder implements OnPageChangeListener {
    public final ActivityDisplay activity;

    public DisplayHolder(ActivityDisplay activity) {
        this.activity = activity;
    }

    // Each page wires its own buttons when it is built, so a page change needs no work here.
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
