/*
 * Robolectric tests of the quote pager. Each test opens ActivityDisplay with a "Type" extra and
 * idles the main looper, then finds pages by their quote text and clicks their buttons. Favourites
 * sit in the SHAYARI_APP preferences as quote id to quote text, and the tests read and write that
 * store directly.
 */
package com.norbetro.english.englishquote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.views.DisplayHolder;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    private static ActivityDisplay open(String type) {
        ActivityDisplay display = Robolectric.buildActivity(ActivityDisplay.class,
                new Intent().putExtra("Type", type)).setup().get();
        // Idling runs the work the activity posted during setup, so the pages and toasts exist
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return display;
    }

    private static SharedPreferences favourites() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
    }

    /** The pager's page that shows the quote at position. */
    private static View page(ActivityDisplay display, int position) {
        String text = display.quotes.get(position).text;
        // ViewPager children are not ordered by adapter position, and only pages near the current
        // one exist, so the page is matched by its quote text; a page that has not been created
        // fails with an AssertionError.
        for (int i = 0; i < display.viewPager.getChildCount(); i++) {
            View child = display.viewPager.getChildAt(i);
            if (text.equals(((TextView) child.findViewById(R.id.tv_shayari)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no page for " + position);
    }

    private static void tap(ActivityDisplay display, int position, int buttonId) {
        page(display, position).findViewById(buttonId).performClick();
        // Idling lets the toasts, page moves and started activities caused by the click settle
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryPagesComeFromItsAsset() throws Exception {
        // The Success asset holds three quotes, and the toolbar title is the type exactly as it
        // was passed.
        ActivityDisplay display = open("Success");
        Toolbar toolbar = display.findViewById(androidx.appcompat.R.id.action_bar);
        assertEquals("Success", toolbar.getTitle().toString());
        assertEquals(3, display.viewPager.getAdapter().getCount());
        assertEquals("Every finish line was once a start.", display.quotes.get(2).text);
        assertEquals("Success is many ordinary days done well.",
                ((TextView) page(display, 0).findViewById(R.id.tv_shayari)).getText().toString());

        // ViewPager keeps its page-change listeners in a private list, so reflection is needed to
        // see that a DisplayHolder was registered first.
        Field listeners = ViewPager.class.getDeclaredField("mOnPageChangeListeners");
        listeners.setAccessible(true);
        assertTrue(((List<?>) listeners.get(display.viewPager)).get(0) instanceof DisplayHolder);

        display.onSupportNavigateUp();
        assertTrue(display.isFinishing());
        // an asset that cannot be opened leaves no pages
        assertTrue(open("Missing").quotes.isEmpty());
    }

    @Test
    public void favouritePagesComeFromSavedQuotes() {
        // No favourites are saved yet, so opening the favourite pager only shows a toast.
        open("Favourite");
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
        // commit writes at once, so the next open reads both entries.
        favourites().edit().putString("god-1", "Faith sees what the eyes cannot.")
                .putString("art-3", "Create first, judge later.").commit();
        ActivityDisplay display = open("Favourite");
        assertEquals(2, display.viewPager.getAdapter().getCount());
        // Each quote's text is compared with the value stored under its id, so the test holds
        // whatever order the entries come back in.
        for (int i = 0; i < 2; i++) {
            assertEquals(favourites().getString(display.quotes.get(i).id, null), display.quotes.get(i).text);
        }
        assertEquals(View.VISIBLE, page(display, 0).findViewById(R.id.favOn).getVisibility());
    }

    @Test
    public void copyAndShareThePagesQuote() {
        ActivityDisplay display = open("Dream");
        tap(display, 0, R.id.copyShayari);
        ClipboardManager clipboard = (ClipboardManager) display.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A dream written down becomes a plan.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // Page 1's share wraps a send intent in a chooser; its text is the quote, three line
        // breaks and a download line.
        tap(display, 1, R.id.shareShayari);
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Dream big, then wake up and work.\n\n\nDownload the app- ", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteAddsThenRemovesTheQuote() {
        ActivityDisplay display = open("Social");
        View page = page(display, 0);
        // The quote starts unsaved, so only favOff shows.
        assertEquals(View.GONE, page.findViewById(R.id.favOn).getVisibility());
        tap(display, 0, R.id.favOff);
        // The key social-1 is the id of the first Social quote.
        assertEquals("Kindness is a language everyone understands.", favourites().getString("social-1", null));
        assertEquals(View.VISIBLE, page.findViewById(R.id.favOn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.favOff).getVisibility());

        // Tapping favOn removes the entry, which leaves the store empty and shows favOff again.
        tap(display, 0, R.id.favOn);
        assertFalse(favourites().contains("social-1"));
        assertTrue(favourites().getAll().isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.favOff).getVisibility());
    }

    @Test
    public void previousAndNextMoveWhenConnected() {
        ActivityDisplay display = open("Thankful");
        // The counter goes 0, 0, 1, 2 across these three taps: previous on the first page leaves
        // it unchanged, while next and the later previous each add one.
        tap(display, 0, R.id.previous);
        assertEquals(0, display.viewPager.getCurrentItem());
        assertEquals(0, display.currentPosition);
        tap(display, 0, R.id.next);
        assertEquals(1, display.viewPager.getCurrentItem());
        tap(display, 1, R.id.previous);
        assertEquals(0, display.viewPager.getCurrentItem());
        assertEquals(2, display.currentPosition);
        // the tap counter wraps at 10
        display.currentPosition = 9;
        // From 9, this tap would make 10, which wraps to 0; the pager still moves to page 1.
        tap(display, 0, R.id.next);
        assertEquals(0, display.currentPosition);

        ConnectivityManager connectivity = (ConnectivityManager) display.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the check fails, so next neither moves the pager nor counts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(display, 1, R.id.next);
        assertEquals(1, display.viewPager.getCurrentItem());
        assertEquals(0, display.currentPosition);
    }
}
