/*
 * Opens ActivityTenseInfo with a "type" extra and checks what it shows and starts. For a tense
 * type, the page shows its title, its practice button starts PracticeTest with the same type, and
 * back finishes it. For types 15 and 16 the practice button is hidden, and a view tagged with a
 * type number starts that quiz instead.
 */
package com.lorsanix.android.tense.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.android.tense.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TenseInfoTest {

    /**
     * setup() runs creation through resume, so views are bound when the activity is returned.
     */
    private static ActivityTenseInfo open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTenseInfo.class).putExtra("type", type);
        return Robolectric.buildActivity(ActivityTenseInfo.class, intent).setup().get();
    }

    @Test
    public void tensePageShowsItsTitleAndStartsItsPractice() {
        ActivityTenseInfo activity = open(2);
        assertEquals("Present Perfect", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        activity.findViewById(R.id.practice_test).performClick();
        // Robolectric records the started intent instead of launching it, so its component and
        // extras can be read.
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeTest.class.getName(), practice.getComponent().getClassName());
        // −1 is the default, so a missing extra fails rather than matching.
        assertEquals(2, practice.getIntExtra("type", -1));

        // Called directly with a null view, the handler still has to finish the screen.
        activity.onBackClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void practicePageHidesItsButtonAndOffersTheMixedQuizzes() {
        ActivityTenseInfo activity = open(16);
        assertEquals(View.GONE, activity.findViewById(R.id.practice_test).getVisibility());
        assertEquals(View.GONE, open(15).findViewById(R.id.practice_test).getVisibility());

        // The quiz entry is found by its type number as a tag anywhere in the window. Tapping "14"
        // must start a quiz with type 14.
        activity.getWindow().getDecorView().findViewWithTag("14").performClick();
        assertEquals(14, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }
}
