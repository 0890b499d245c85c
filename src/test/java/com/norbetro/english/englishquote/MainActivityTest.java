/*
 * Robolectric tests of the home screen. Cards that need the media-images permission go through
 * Dexter, and the tap helper runs its request screen by hand so a test can grant the permission up
 * front or deny it. Other cards open store or policy pages through view intents. The tests also
 * cover the exit dialog and the edge-to-edge padding.
 */
package com.norbetro.english.englishquote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    private MainActivity main;
    private Application app;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = main.getApplication();
    }

    /** Taps a card and runs Dexter's request screen; denies the permission when deny is set. */
    private Intent tap(int cardId, boolean deny) {
        main.findViewById(cardId).performClick();
        // The first recorded start may be Dexter's request screen or, when Dexter starts none, the
        // card's own target.
        Intent dexter = shadowOf(main).getNextStartedActivity();
        if (dexter != null && DexterActivity.class.getName().equals(dexter.getComponent().getClassName())) {
            // Building the recorded Dexter screen runs the permission check that the app is
            // waiting on.
            DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            if (deny) {
                shadowOf(screen).getNextStartedActivity();
                screen.onRequestPermissionsResult(42, new String[]{MEDIA}, new int[]{-1});
            }
            // Idling delivers Dexter's result to the app's listener, and whatever it started is
            // then read from the main activity; after a denial nothing is started and null comes
            // back.
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(main).getNextStartedActivity();
        }
        return dexter;
    }

    /** Dialog buttons deliver their clicks through the main looper. */
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedCardsOpenTheirScreens() {
        // With the permission granted up front, each card can reach its target screen.
        shadowOf(app).grantPermissions(MEDIA);
        Intent daily = tap(R.id.dailyCard, false);
        assertEquals(ActivityToday.class.getName(), daily.getComponent().getClassName());
        // The daily card's type is checked only for membership in the home screen's category list.
        assertTrue(main.categories.contains(daily.getStringExtra("Type")));
        // The favourite card opens the category grid, and the more card opens the favourite list.
        assertEquals(ActivityCategory.class.getName(), tap(R.id.favouriteCard, false).getComponent().getClassName());
        Intent more = tap(R.id.moreCard, false);
        assertEquals(ActivityToday.class.getName(), more.getComponent().getClassName());
        assertEquals("Favourite", more.getStringExtra("Type"));
    }

    @Test
    public void permanentDenialOffersSettings() {
        // When the permission is denied, the daily card starts nothing and a settings dialog
        // appears; its negative button only dismisses it.
        assertNull(tap(R.id.dailyCard, true));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());

        assertNull(tap(R.id.moreCard, true));
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens this app's details page in system settings for a result, with
        // request code 101.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        var settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + main.getPackageName(), settings.intent.getDataString());
    }

    @Test
    public void requestErrorIsToldToTheUser() {
        // The first request's Dexter screen is recorded but not run, so that request stays open.
        main.findViewById(R.id.dailyCard).performClick();
        Intent dexter = shadowOf(main).getNextStartedActivity();
        // a second request while the first is open is Dexter's REQUEST_ONGOING error
        main.findViewById(R.id.favouriteCard).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("REQUEST_ONGOING"));
        // Granting the permission and then running the recorded screen lets the first request
        // finish, so it is not left open.
        shadowOf(app).grantPermissions(MEDIA);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
    }

    @Test
    public void storeCardsOpenStorePagesOrTellNoMarket() {
        main.findViewById(R.id.categoryCard).performClick();
        // The category card opens the developer page and the share card this app's details page,
        // both as view intents.
        Intent developer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertTrue(developer.getDataString().contains("developer?id="));
        main.findViewById(R.id.shareCard).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("details?id=" + main.getPackageName()));

        // checkActivities(true) makes unresolvable intents throw ActivityNotFoundException, which
        // the app turns into a toast.
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.shareCard).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyMenuOpensThePolicyPage() {
        assertTrue(shadowOf(main).clickMenuItem(R.id.privacyPolicy));
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertTrue(policy.getDataString().endsWith("privacy-policy.html"));
        // With no activity to handle the policy link, the same toast as for the store cards
        // appears.
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.privacyPolicy);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExit() {
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // The exit dialog cannot be dismissed by back or by outside taps, only by its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void edgeToEdgeRootIsPaddedBySystemBars() {
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
        View root = main.findViewById(R.id.main);
        // Insets of 1, 24, 3 and 48 are dispatched, and the root's padding must then match them
        // side for side.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build());
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
        assertEquals(1, root.getPaddingLeft());
    }
}
