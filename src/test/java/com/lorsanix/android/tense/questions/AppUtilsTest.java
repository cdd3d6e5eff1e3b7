/*
 * Checks AppUtils both through ActivityAboutApp and through direct calls. openWith saves one
 * preference and then builds the activity, so its creation applies the saved theme, orientation or
 * window flags. The other tests parse question rows into Question and Choice objects, confirm
 * keyed answers for chosen QuestionBank questions, and check the time texts.
 */
package com.lorsanix.android.tense.questions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.WindowManager;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.activity.ActivityAboutApp;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Booleans are stored with putBoolean; any other value is cast to Integer, so a value of
     * another type throws ClassCastException.
     */
    private static ActivityAboutApp openWith(String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putInt(key, (Integer) value);
        // commit() writes synchronously, so the value is saved before the activity reads it during
        // creation.
        editor.commit();
        return Robolectric.buildActivity(ActivityAboutApp.class).setup().get();
    }

    @Test
    public void savedThemeIndexGivesItsStyleAndPrimaryColour() {
        // Saving 1 under "k65" must give a theme whose colorPrimary is the facebook_primary
        // colour.
        ActivityAboutApp activity = openWith("k65", 1);

        TypedValue primary = new TypedValue();
        // resolveRefs true follows references, so data holds the final colour value.
        activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, primary, true);
        int facebook = activity.getResources().getColor(R.color.facebook_primary);
        assertEquals(facebook, primary.data);
        assertEquals(facebook, AppUtils.getPrimaryColor(activity));
    }

    @Test
    public void savedScreenSettingsTurnTheScreenAndKeepItOn() {
        // Saving 2 under "k37" gives landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, openWith("k37", 2).getRequestedOrientation());
        // This second activity also sees "k37" = 2, saved earlier in the same test. With "k36"
        // true, it keeps the screen on without going fullscreen.
        int flags = openWith("k36", true).getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeIsFullscreen() {
        int flags = openWith("k36", false).getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0);
    }

    @Test
    public void lessonRowsBecomeQuestionsWithZeroBasedAnswers() {
        // Each row is the question text, then its choices, then a last column of one-based answer
        // numbers separated by commas. The choice count is the row length minus 2, and "2,4"
        // becomes indices {1, 3}.
        List questions = AppUtils.parseLessonRows(new String[][] {
                {"Pick two", "a", "b", "c", "d", "2,4"},
                {"Pick one", "x", "y", "z", "3"}});

        Question two = (Question) questions.get(0);
        assertEquals("Pick two", two.getText());
        assertEquals(4, two.getChoices().size());
        assertEquals("d", ((Choice) two.getChoices().get(3)).getText());
        assertArrayEquals(new int[] {1, 3}, two.getAnswerIndices());
        assertArrayEquals(new int[] {2}, ((Question) questions.get(1)).getAnswerIndices());
        assertEquals(3, ((Question) questions.get(1)).getChoices().size());
    }

    @Test
    public void questionBankKeysTheOptionThatCompletesTheSentence() {
        // Each row gives a QuestionBank group index, a text fragment that picks out questions in
        // that group, and the expected text of their first keyed choice.
        String[][] keyed = {
                {"0", "Vegetarians", "don't eat"},
                {"4", "David in town", "did see"},
                {"6", "married before", "had gotten"},
                {"6", "the drums", "had"},
                {"6", "a guitar", "had wanted"},
                {"8", "all my hair", "will have lost"},
                {"8", "in 15 minutes", "will be doing"},
                {"8", "the whole cake", "will have eaten"},
                {"8", "in the ocean", "will be swimming"},
                {"8", "clean) the room", "will have cleaned"}};
        int found = 0;
        for (String[] row : keyed) {
            // Every question in the group whose text contains the fragment is checked and counted.
            for (Object item : AppUtils.parseLessonRows(QuestionBank.questions[Integer.parseInt(row[0])])) {
                Question question = (Question) item;
                if (question.getText().contains(row[1])) {
                    found++;
                    Choice keyedChoice = (Choice) question.getChoices().get(question.getAnswerIndices()[0]);
                    // Only the first answer index is checked, and the choice text is trimmed
                    // before comparing.
                    assertEquals(question.getText(), row[2], keyedChoice.getText().trim());
                }
            }
        }
        // Keeps the test from passing with nothing checked when fragments stop matching any
        // question text.
        assertEquals(keyed.length, found);
    }

    @Test
    public void timeTextsPadAndUseTheSingularForZeroAndOne() {
        // Minutes are unpadded and seconds take two digits. 65 gives 1:05, and 3900 gives 65:00,
        // with no hour rollover.
        assertEquals("1:05", AppUtils.formatMinutesSeconds(65));
        assertEquals("65:00", AppUtils.formatMinutesSeconds(3900));
        assertEquals("0:59", AppUtils.formatMinutesSeconds(59));

        // The word texts pad to two digits and use the singular for 0 and 1, so "1" gives "01
        // minute" and "0" gives "00 second".
        assertEquals("01 minute", AppUtils.formatMinutesText("1"));
        assertEquals("05 minutes", AppUtils.formatMinutesText("5"));
        assertEquals("12 minutes", AppUtils.formatMinutesText("12"));
        assertEquals("00 second", AppUtils.formatSecondsText("0"));
        assertEquals("09 seconds", AppUtils.formatSecondsText("9"));
        assertEquals("45 seconds", AppUtils.formatSecondsText("45"));
    }
}
