/*
 * Robolectric tests of the main screen. They cover its state after start, the permission result,
 * opening and closing the drawer with the hamburger button and back, and the intents started by
 * drawer items and popup menu items. start() builds the activity through resume and then drains
 * the main looper. settle() keeps drawing the window while advancing the clock so drawer
 * animations run to their end.
 */
package com.lorsanix.android.tense.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.PopupMenu;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.grammar.GrammarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during startup, so the checks see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The drawer only animates while drawn: draw the window while the clock moves on. */
    static void settle(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) is needed because createBitmap rejects a zero width or height, which
        // the decor view has before layout.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        // 60 frames of 20 ms advance the clock by 1200 ms in total.
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Job 1, and the README's start command: the app's main screen comes up. */
    @Test
    public void startsWithDrawerClosedAndActionBarHidden() {
        MainActivity activity = start();

        // setup() leaves the activity resumed, so it must be at least RESUMED here.
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(activity.findViewById(R.id.ad_layout));
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void permissionResultClosesTheScreenOnlyWhenDenied() {
        MainActivity activity = start();
        String[] permissions = {android.Manifest.permission.INTERNET};

        // A granted result must leave the screen open; the denied result comes second because
        // finishing cannot be undone on the same activity.
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hamburgerTogglesDrawerAndBackClosesItFirst() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // The clicked View is passed as null, so the handler must not need it; each call toggles
        // the drawer and settle lets the animation finish.
        activity.onHamClick(null);
        settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onHamClick(null);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.onHamClick(null);
        settle(activity);
        // With the drawer open, the first back press only closes it; the second, with the drawer
        // closed, finishes the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tenseItemOpensItsPage() {
        MainActivity activity = start();

        // The drawer item tagged "2" is expected to start the tense page with 2 as its "type"
        // extra.
        activity.findViewById(R.id.drawer_layout).findViewWithTag("2").performClick();

        Intent intent = nextStarted(activity);
        assertEquals(ActivityTenseInfo.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", -1));
    }

    @Test
    public void drawerItemsShareRateAndShowMoreApps() {
        MainActivity activity = start();

        activity.onShareClick(null);
        // Each nextStarted call removes the intent it returns, so each check reads the intent from
        // the call just before it.
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lorsanix.android.tense"));

        activity.onRateClick(null);
        assertEquals("https://play.google.com/store/apps/details?id=com.lorsanix.android.tense", nextStarted(activity).getDataString());

        activity.onSearchClick(null);
        assertTrue(nextStarted(activity).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void popupMenuItemsShareRateMoreAppsAndGrammar() {
        MainActivity activity = start();
        // Clicking the fab shows the popup menu, and ShadowPopupMenu returns the most recently
        // shown one.
        activity.findViewById(R.id.fab).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();

        // onMenuItemClick is expected to return true for an item it handles.
        assertTrue(activity.onMenuItemClick(popup.getMenu().findItem(R.id.id_share)));
        assertEquals(Intent.ACTION_SEND, nextStarted(activity).getAction());
        activity.onMenuItemClick(popup.getMenu().findItem(R.id.id_rate_this));
        assertTrue(nextStarted(activity).getDataString().contains("details?id="));
        activity.onMenuItemClick(popup.getMenu().findItem(R.id.id_more_apps));
        assertTrue(nextStarted(activity).getDataString().contains("developer?id="));
        activity.onMenuItemClick(popup.getMenu().findItem(R.id.id_grammar));
        assertEquals(GrammarActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
