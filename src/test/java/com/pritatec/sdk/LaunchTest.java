/*
 * Launches the app the way the system does, starting from the launcher intent resolved from the
 * manifest, and follows the splash screen's timed hand-off to the game screen. start() turns any
 * explicit intent into a created, started and resumed activity of the class it names. That lets
 * the intent fired by the splash screen be launched exactly like the launcher one.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.jyphsq.mi.R;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, from the manifest's launcher, through to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static Activity start(Intent intent) throws Exception {
        // The intent must name a component, and asSubclass throws ClassCastException if that class
        // is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void splashOpensTheGameScreenAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pritatec.jyphsq.mi");
        Activity splash = start(launch);
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Only the two hiding flags are masked, so other visibility bits don't affect the check.
        assertEquals(hidden, splash.getWindow().getDecorView().getSystemUiVisibility() & hidden);
        ViewGroup content = splash.findViewById(android.R.id.content);
        View image = content.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
        assertTrue(((BitmapDrawable) image.getBackground()).getBitmap().sameAs(
                ((BitmapDrawable) splash.getDrawable(R.drawable.sp)).getBitmap()));

        // Nothing has started after 2 seconds, but after 3 seconds the game screen is started and
        // the splash finishes. So the delay falls within (2, 3] seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());

        Activity game = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(game instanceof MyMainActivity);
        // The log is not cleared in this class, so this checks that init is the first middleware
        // call logged.
        assertEquals("init", ShadowLog.getLogsForTag("middleClass").get(0).msg);
        content = game.findViewById(android.R.id.content);
        // A new game screen holds only the player view, with no button added yet.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }
}
