/*
 * Robolectric test of the splash screen's timed hand-over: it drives the lifecycle step by step
 * and then advances the main-looper clock to release the delayed task.
 */
package com.norbetro.english.englishquote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashHandsOverToHomeAfterThreeSeconds() {
        // Only create runs here, so the image's drawable and animation must already be in place
        // before start.
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).create();
        ActivitySplash splash = controller.get();
        ImageView image = splash.findViewById(R.id.splashImage);
        assertNotNull(image.getDrawable());
        assertNotNull(image.getAnimation());
        controller.start().resume().visible();
        // Nothing starts at once, because the hand-over is posted with a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        assertFalse(splash.isFinishing());
        // Advancing the looper by 3000 ms runs the delayed task, which starts MainActivity and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
