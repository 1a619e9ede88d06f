/*
 * Drives MyMainActivity under Robolectric by calling its bridge, key and lifecycle methods
 * directly, as the native library and the system would. It checks the effects through logged
 * messages, added views, dialogs and toasts. Each test gets a freshly set-up activity with the log
 * cleared, so only messages from the test's own calls are compared. Middleware and player activity
 * is read back through calls(), which turns the log into an ordered list of strings.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.pritatec.jyphsq.mi.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game screen's jobs, with the tests making the calls that the native library would. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Kept so that a test can step this same activity through pause, resume, stop and destroy.
     */
    private ActivityController<MyMainActivity> controller;
    private MyMainActivity activity;

    @Before
    public void startGameScreen() {
        controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        activity = controller.get();
        // Setup already logged messages such as the middleware's "init", so clearing here lets
        // each expected list start empty.
        ShadowLog.clear();
    }

    /** Messages logged so far under the tags of the middleware, the Unity player and the reward. */
    private static List<String> calls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Middleware and reward messages keep their text. A player entry becomes just its tag,
            // since injectEvent's message embeds the event's toString.
            if (item.tag.equals("middleClass") || item.tag.equals("======>>>>")) {
                calls.add(item.msg);
            } else if (item.tag.equals("UnityPlayer")) {
                calls.add("UnityPlayer");
            }
        }
        return calls;
    }

    @Test
    public void jniCallsShowTheRewardedVideoOrAnInterstitialOnTheMainLooper() {
        activity.onJniCall("videoeverything");
        // The call only posts work: nothing is logged until the main looper runs, so the ad is
        // started on the UI thread.
        assertTrue(calls().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // middleClass.Video calls ADreward(true) right away, so the reward lines arrive within the
        // same idle, after "Video".
        assertEquals(List.of("Video", "position2:videoeverything", "isReward:true"), calls());

        ShadowLog.clear();
        // A position such as "insert" shows an interstitial instead, with no reward lines.
        activity.onJniCall("insert");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("InsertAD"), calls());
    }

    @Test
    public void lifecycleReachesTheMiddleware() {
        controller.pause().resume().pause().stop().destroy();
        // Two pauses log twice. Stop adds nothing to the list, and destroy adds onDestroy.
        assertEquals(List.of("onPause", "onResume", "onPause", "onDestroy"), calls());
    }

    @Test
    public void backReachesOtherExitThenEveryKeyReachesTheUnityPlayer() {
        // Back first calls the middleware's otherExit, then still goes to the player, and the key
        // counts as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of("otherExit", "UnityPlayer"), calls());

        ShadowLog.clear();
        // Any other key, here volume up, goes to the player alone.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(List.of("UnityPlayer"), calls());
    }

    @Test
    public void menuTextIsTranslatedOnlyForExactMatches() {
        assertEquals("设置", activity.onTranslate("Settings"));
        assertEquals("开始游戏", activity.onTranslate("Room Smash"));
        // Matching is exact and case-sensitive: lowercase "settings" and the unlisted "Play" come
        // back unchanged.
        assertEquals("settings", activity.onTranslate("settings"));
        assertEquals("Play", activity.onTranslate("Play"));
    }

    @Test
    public void bundledImagesAreReadFromSetPng() throws Exception {
        // The name has no extension and is looked up under set_png; a name with no file gives
        // null.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/set_png/logo.png")),
                activity.onReadPNG("logo"));
        assertNull(activity.onReadPNG("missing"));
    }

    @Test
    public void customerServiceButtonOpensTheContactDialog() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Before addBtn the content holds only the player, so the new button becomes child 1.
        assertEquals(1, content.getChildCount());

        activity.addBtn();
        Button btn = (Button) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) btn.getLayoutParams();
        // Sizes and margins are raw pixels: an 80 by 80 button at the bottom left, 20 in from each
        // edge.
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params.gravity);
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.bottomMargin);
        assertTrue(((BitmapDrawable) btn.getBackground()).getBitmap().sameAs(
                ((BitmapDrawable) activity.getDrawable(R.drawable.kefu)).getBitmap()));

        // The click opens a non-cancelable contact dialog whose only visible button is OK.
        btn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服QQ"));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(android.view.View.GONE,
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void printmesgShowsAShortToast() {
        // The text reaches the toast unchanged.
        activity.printmesg("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
