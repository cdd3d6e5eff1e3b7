/*
 * Checks that ColorPickerView, laid out at its own measured size and rendered into a bitmap, fills
 * its centre disc with the colour found under a touch on its outer ring. The draw helper
 * rasterises the view's current state, and near compares pixels with a tolerance, so the test can
 * read the ring before the touch and the disc after it.
 */
package com.lorsanix.android.tense.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerViewTest {

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean near(int expected, int actual) {
        // Each of red, green, blue and alpha may differ by at most 4, so edge blending at the
        // sampled pixel does not fail a match; for example 0xFFFF0000 and 0xFFFB0304 count as
        // near.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= 4
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 4
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 4
                && Math.abs(Color.alpha(expected) - Color.alpha(actual)) <= 4;
    }

    /** Job 14: touching the ring straight above the centre fills the disc with the hue drawn there. */
    @Test
    public void touchOnRingPaintsDiscInTheHueDrawnThere() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Used as both x and y of the centre, so the sampling assumes the measured view is as tall
        // as it is wide.
        int half = view.getWidth() / 2;
        float density = view.getResources().getDisplayMetrics().density;
        // The stroke runs from the edge inwards for 24dp; its middle lies 12dp in from the top.
        int ringY = Math.round(12 * density);

        Bitmap before = draw(view);
        int ring = before.getPixel(half, ringY);
        int oldCentre = before.getPixel(half, half);
        // The ring pixel must be opaque and clearly differ from the old centre; otherwise the
        // later match between centre and ring would prove nothing.
        assertTrue(Color.alpha(ring) == 0xff && !near(oldCentre, ring));

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, half, ringY, 0);
        // True means the view consumed the down; a lone down at the ring point is enough to change
        // the disc.
        assertTrue(view.dispatchTouchEvent(down));

        int centre = draw(view).getPixel(half, half);
        assertTrue("centre " + Integer.toHexString(centre) + " ring " + Integer.toHexString(ring), near(ring, centre));
        assertNotEquals(oldCentre, centre);
    }
}
