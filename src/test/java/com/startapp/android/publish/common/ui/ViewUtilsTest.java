/*
 * Checks ViewUtils' RelativeLayout.LayoutParams builders under the hdpi qualifier, where density
 * is 1.5. The margins array is given in dp in left, top, right, bottom order and comes back as
 * pixel margins; each rule in the rules array is switched on, and createLayoutParamsWithRule adds
 * one more rule with an anchor view id.
 */
package com.startapp.android.publish.common.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class ViewUtilsTest {

    /** At density 1.5 the dp margins become rounded px, 0 stays 0, and the rules are added. */
    @Test
    public void layoutParamsGetPixelMarginsAndRules() {
        Context context = RuntimeEnvironment.getApplication();

        RelativeLayout.LayoutParams params = ViewUtils.createLayoutParams(context, new int[] {0, 7, 10, 3},
                new int[] {RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL});

        assertEquals(0, params.leftMargin);
        // 7 dp × 1.5 = 10.5 becomes 11 and 3 dp × 1.5 = 4.5 becomes 5, so halves round up; 10 dp ×
        // 1.5 = 15 exactly.
        assertEquals(11, params.topMargin);
        assertEquals(15, params.rightMargin);
        assertEquals(5, params.bottomMargin);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // A rule that was never requested stays at 0 in the rules array.
        assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        RelativeLayout.LayoutParams anchored = ViewUtils.createLayoutParamsWithRule(context, new int[] {0, 0, 0, 0},
                new int[] {RelativeLayout.ALIGN_PARENT_TOP}, RelativeLayout.BELOW, 42);

        assertEquals(RelativeLayout.TRUE, anchored.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        // The extra rule stores its anchor id, here 42, in place of RelativeLayout.TRUE.
        assertEquals(42, anchored.getRules()[RelativeLayout.BELOW]);
    }
}
