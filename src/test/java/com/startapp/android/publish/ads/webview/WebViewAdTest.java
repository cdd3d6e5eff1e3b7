/*
 * Tests how InterstitialWebView and PlainWebView set up a WebView through configureView, using
 * Robolectric's ShadowWebView to read back the background, client and long-click listener. The
 * second test drives the client's onPageFinished by hand and steps the main looper's clock to see
 * when the delayed background change lands. Both start from a white background so that a switch to
 * transparent, or its absence, shows up.
 */
package com.startapp.android.publish.ads.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewAdTest {

    private static WebView whiteWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setBackgroundColor(Color.WHITE);
        return webView;
    }

    /**
     * Down time and event time are the same instant and the point is fixed at (10, 10); only the
     * action varies between calls.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /**
     * Job 15: the interstitial makes its web view transparent, hooks up its client and swallows
     * drags and long presses (WebView.performLongClick goes to the web view provider, so the
     * listener is asked directly).
     */
    @Test
    public void interstitialConfiguresWebViewAndPlainLeavesItAlone() {
        WebView webView = whiteWebView();
        new InterstitialWebView().configureView(webView);

        ShadowWebView shadow = shadowOf(webView);
        assertEquals(Color.TRANSPARENT, shadow.getBackgroundColor());
        assertTrue(shadow.getWebViewClient() instanceof AdWebViewClient);
        assertTrue(shadow.getOnLongClickListener().onLongClick(webView));
        // The touch filter consumes a move, which is how drags are swallowed.
        assertTrue(webView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE)));
        // A down is not consumed, so taps still reach the page.
        assertFalse(webView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));

        WebView plain = whiteWebView();
        new PlainWebView().configureView(plain);

        assertEquals(Color.WHITE, shadowOf(plain).getBackgroundColor());
        assertFalse(shadowOf(plain).getWebViewClient() instanceof AdWebViewClient);
        assertNull(shadowOf(plain).getOnLongClickListener());
        // With no filter installed, the plain view does not consume a move either.
        assertFalse(plain.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE)));
    }

    /** A finished page is told its mode in JavaScript; the interstitial clears its background a second later. */
    @Test
    public void pageFinishedCallsJavascriptAndClearsBackgroundAfterOneSecond() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new InterstitialWebView().configureView(webView);
        // Set back to white after configureView made it transparent, so the delayed clearing can
        // be observed.
        webView.setBackgroundColor(Color.WHITE);
        ShadowWebView shadow = shadowOf(webView);

        // Nothing really loads under Robolectric, so the page-finished callback is invoked
        // directly on the installed client.
        shadow.getWebViewClient().onPageFinished(webView, "https://ad.example/");

        // callJavascript runs script through loadUrl with a "javascript:" URL, so the last loaded
        // URL shows that the mode call was made.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        // After 999 ms the background is still white; one more millisecond clears it, which pins
        // the delay to exactly 1000 ms on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(Color.WHITE, shadow.getBackgroundColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Color.TRANSPARENT, shadow.getBackgroundColor());
    }
}
