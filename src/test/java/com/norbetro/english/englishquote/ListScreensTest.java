/*
 * Robolectric tests of the category grid and the three quote-list screens: ActivityStatus,
 * ActivityToday and ActivityFav. Each test opens its screen with a "Type" extra and idles the main
 * looper. It then checks the toolbar title, the quotes read from assets or from the SHAYARI_APP
 * favourites, clicks on card buttons and the interstitial shown on leaving. The quote lists are
 * untyped here, so the helpers cast their entries to Quote.
 */
package com.norbetro.english.englishquote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import adcore.LoadError;
import app.views.ActivityCallback;
import app.views.Quote;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Passing null still puts the key with a null value; the category grid is opened this way.
     */
    private static <T extends Activity> T open(Class<T> screen, String type) {
        Intent intent = new Intent().putExtra("Type", type);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(Activity activity) {
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        return String.valueOf(toolbar.getTitle());
    }

    private static boolean upShown(base.BaseActivity activity) {
        return (activity.getSupportActionBar().getDisplayOptions() & 4) != 0;
    }

    private static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only visible items can be fetched.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(List<?> quotes, int i) {
        return ((Quote) quotes.get(i)).text;
    }

    @Test
    public void categoryCardsOpenTheirQuoteList() {
        // The grid lists 23 categories, and the second of them is Inspirational.
        ActivityCategory category = open(ActivityCategory.class, null);
        assertEquals("Category", title(category));
        assertTrue(upShown(category));
        RecyclerView list = category.findViewById(R.id.categoryList);
        assertEquals(23, list.getAdapter().getItemCount());
        View card = item(category, R.id.categoryList, 1);
        assertEquals("Inspirational", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        // An alpha of 255 means the card's background colour is fully opaque.
        assertEquals(255, android.graphics.Color.alpha(((androidx.cardview.widget.CardView) card).getCardBackgroundColor().getDefaultColor()));
        // Tapping the card opens ActivityStatus for that category, not the pager.
        card.performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(ActivityStatus.class.getName(), next.getComponent().getClassName());
        assertEquals("Inspirational", next.getStringExtra("Type"));
        category.onSupportNavigateUp();
        assertTrue(category.isFinishing());
    }

    @Test
    public void quoteListsReadTheCategoryAsset() {
        ActivityToday today = open(ActivityToday.class, "Love");
        assertEquals("Love", title(today));
        assertTrue(upShown(today));
        assertEquals(3, today.quotes.size());
        assertEquals("Love is a quiet promise kept every day.", text(today.quotes, 0));

        // " Shayari" is dropped for the asset name; the title keeps the whole type
        ActivityStatus status = open(ActivityStatus.class, "New year Shayari");
        assertEquals("New year Shayari", title(status));
        // Worked example: the second quote of New year has the id new-year-2, made from the
        // category lower-cased, its space turned into a hyphen and the one-based index added.
        assertEquals("new-year-2", ((Quote) status.quotes.get(1)).id);
        assertEquals("New year", ((Quote) status.quotes.get(1)).category);

        // ActivityFav keeps a fixed title and reads the asset of the given type into favourites
        // rather than quotes.
        ActivityFav fav = open(ActivityFav.class, "Valentine Day");
        assertEquals("Favourite Shayari", title(fav));
        assertEquals("Two hearts, one rhythm.", fav.favourites.get(2).text);
    }

    @Test
    public void aBadEntryEndsTheListKeepingEarlierOnes() {
        // The Broken asset has one good entry before a bad one; reading stops at the bad entry
        // without discarding what was already read.
        ActivityStatus status = open(ActivityStatus.class, "Broken");
        assertEquals(1, status.quotes.size());
        assertEquals("Kept before the bad entry.", text(status.quotes, 0));
        // an asset that cannot be opened leaves an empty list
        assertTrue(open(ActivityStatus.class, "Missing").quotes.isEmpty());
        assertTrue(open(ActivityToday.class, "Missing").quotes.isEmpty());
        assertTrue(open(ActivityFav.class, "Missing").favourites.isEmpty());
    }

    @Test
    public void favouriteListShowsSavedQuotesOrSaysEmpty() {
        // For ActivityToday, Favourite reads saved quotes instead of an asset, and shows a toast
        // when none are saved.
        open(ActivityToday.class, "Favourite");
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the screen opened next finds this entry.
        context.getSharedPreferences("SHAYARI_APP", 0).edit().putString("life-1", "Life is short; eat the good bread.").commit();
        ActivityToday today = open(ActivityToday.class, "Favourite");
        assertEquals(1, today.quotes.size());
        // The saved quote keeps its preferences key as its id.
        assertEquals("life-1", ((Quote) today.quotes.get(0)).id);
        assertEquals("Favourite", title(today));
    }

    @Test
    public void loadedInterstitialShowsOnBackThenLeaves() {
        ActivityStatus status = open(ActivityStatus.class, "Life");
        // The banner has been handed a request during setup.
        assertNotNull(((AdView) status.findViewById(R.id.adView)).request);
        // A non-null adManager means the interstitial loaded during setup.
        assertNotNull(status.adManager);
        status.onSupportNavigateUp();
        // Up first shows the loaded interstitial on this activity and then finishes it.
        assertSame(status, status.adManager.shownOn);
        assertTrue(status.isFinishing());

        ActivityFav fav = open(ActivityFav.class, "Life");
        // ActivityFav stores its interstitial in a differently named field, and back shows it the
        // same way.
        interstitial.AdManager ad = fav.interstitialAd;
        fav.onBackPressed();
        assertSame(fav, ad.shownOn);

        // a failed load clears the stored ad: back then leaves without one
        ActivityToday today = open(ActivityToday.class, "Art");
        assertNotNull(((AdView) today.findViewById(R.id.adView)).request);
        // Calling the failure callback directly with a no-fill error is expected to null the
        // activity's adManager.
        new ActivityCallback(today, 2).onLoadFailed(new LoadError(3, "No fill"));
        assertNull(today.adManager);
        // With no ad stored, back leaves straight away.
        today.onBackPressed();
        assertTrue(today.isFinishing());
    }

    @Test
    public void quoteCardCopiesSharesAndOpensThePager() {
        ActivityStatus status = open(ActivityStatus.class, "Funny");
        View card = item(status, R.id.quoteList, 0);
        // The card body must carry a background drawable.
        assertNotNull(card.findViewById(R.id.cardBody).getBackground());
        card.findViewById(R.id.copyShayari).performClick();
        ClipboardManager clipboard = (ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(status.quotes, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copy Successfully", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.shareShayari).performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Unlike the pager, the list card shares the bare quote text with no download line.
        assertEquals(text(status.quotes, 0), share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the card outside its buttons opens the pager for the same category.
        card.performClick();
        Intent display = shadowOf(status).getNextStartedActivity();
        assertEquals(ActivityDisplay.class.getName(), display.getComponent().getClassName());
        assertEquals("Funny", display.getStringExtra("Type"));
    }

    @Test
    public void quoteCardImageIsSavedAndSharedOrErrorIsShown() throws java.io.IOException {
        // as on a device, the public folders sit under the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ActivityToday today = open(ActivityToday.class, "Nature");
        View card = item(today, R.id.quoteList, 0);
        // The image button saves a JPEG under Downloads/English Quotes and shares it through a
        // chooser whose stream is a content URI.
        card.findViewById(R.id.imageShayari).performClick();
        Intent share = shadowOf(today).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // a receiving app opens the image through the app's file provider
        assertEquals("content", image.getScheme());
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class);
        // Two bytes are read to check that the file starts with the JPEG start-of-image marker, FF
        // D8.
        byte[] head = new byte[2];
        try (java.io.InputStream in = today.getContentResolver().openInputStream(image)) {
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "English Quotes");
        // The saved file is named after the URI's last path segment.
        assertTrue(new File(folder, image.getLastPathSegment()).isFile());

        // a plain file where the folder should be: the JPEG cannot be written
        for (File old : folder.listFiles()) {
            old.delete();
        }
        // File.delete removes only an empty directory, hence the loop above; a plain file then
        // takes the folder's place.
        assertTrue(folder.delete() && folder.createNewFile());
        card.findViewById(R.id.imageShayari).performClick();
        // Writing into a path that is a file fails, and the toast starts with the exception's
        // text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errorjava.io.FileNotFoundException"));
    }
}
