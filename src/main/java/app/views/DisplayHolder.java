package app.views;

import com.norbetro.english.englishquote.ActivityDisplay;

import pager.PageListener;

/**
 * Page listener bound to one ActivityDisplay. It keeps only that reference.
 */
public final class DisplayHolder implements PageListener {
    public final ActivityDisplay activity;

    public DisplayHolder(ActivityDisplay activity) {
        this.activity = activity;
    }
}
