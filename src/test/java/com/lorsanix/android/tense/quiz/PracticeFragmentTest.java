/*
 * Tests PracticeFragment and QuestionLoader on practice screens started through PracticeQuizTest's
 * helpers, whose shared controller list is cleared after each test. The checks cover which
 * QuestionBank groups feed each mixed level, how SpellingData rows become questions, that scoring
 * only counts questions whose picks match the keyed answers, and that scrolling hides the floating
 * button and moves the header. questionsFor reuses a live fragment: it sets the level and a count
 * of 30, runs the loader synchronously, and reads the adapter.
 */
package com.lorsanix.android.tense.quiz;

import static com.lorsanix.android.tense.activity.PracticeQuizTest.adapter;
import static com.lorsanix.android.tense.activity.PracticeQuizTest.startQuiz;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.activity.PracticeQuizTest;
import com.lorsanix.android.tense.activity.PracticeTest;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;
import com.lorsanix.android.tense.questions.AppUtils;
import com.lorsanix.android.tense.questions.QuestionBank;
import com.lorsanix.android.tense.questions.SpellingData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PracticeFragmentTest {

    @After
    public void destroyQuizzes() {
        PracticeQuizTest.destroyStarted();
    }

    private static PracticeFragment fragment(PracticeTest activity) {
        return (PracticeFragment) activity.getSupportFragmentManager().findFragmentByTag(PracticeFragment.class.getName());
    }

    /**
     * Collects column 0 of every row in groups firstGroup through lastGroup, both inclusive; 8 to
     * 11 spans four groups.
     */
    private static Set<String> titles(int firstGroup, int lastGroup) {
        Set<String> titles = new HashSet<>();
        for (int group = firstGroup; group <= lastGroup; group++)
            for (String[] row : QuestionBank.questions[group])
                titles.add(row[0]);
        return titles;
    }

    private static List questionsFor(PracticeFragment fragment, int level) {
        fragment.setLevel(level);
        fragment.questionCount = 30;
        // run() is called on the test thread, so the adapter holds the new questions by the time
        // it returns.
        new QuestionLoader(fragment).run();
        return fragment.adapter.getQuestions();
    }

    @Test
    public void futureQuizDrawsThirtyFutureQuestionsAndSpellingThirtyDistinctItems() {
        // Type 14 must draw 30 questions, all titled as rows of groups 8 to 11.
        List questions = adapter(startQuiz(14)).getQuestions();
        assertEquals(30, questions.size());
        Set<String> future = titles(8, 11);
        for (Object question : questions)
            assertTrue(future.contains(((Question) question).getText()));

        // Spelling questions are keyed by title plus first choice; 30 distinct keys means no item
        // was drawn twice.
        Set<String> items = new HashSet<>();
        for (Object question : adapter(startQuiz(16)).getQuestions()) {
            Question spelling = (Question) question;
            items.add(spelling.getText() + ((Choice) spelling.getChoices().get(0)).getText());
        }
        assertEquals(30, items.size());
    }

    @Test
    public void scrollingHidesTheButtonMovesTheHeaderAndScrollingBackShowsIt() {
        PracticeTest activity = startQuiz(0);
        // Idling for a simulated second lets posted animations finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.listview);
        View fab = activity.findViewById(R.id.fab);
        View header = activity.findViewById(R.id.header);
        assertEquals(View.VISIBLE, fab.getVisibility());

        list.scrollBy(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fab.getVisibility() != View.VISIBLE);
        // The header moves up by the full scroll, −100, while its image moves down by half of it,
        // 100 / 2 = 50.
        assertEquals(-100f, header.getTranslationY(), 0.5f);
        assertEquals(50f, activity.findViewById(R.id.header_image).getTranslationY(), 0.5f);

        // Scrolling back 60 leaves a net 40 px, so the header sits at −40, and scrolling up brings
        // the button back.
        list.scrollBy(0, -60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(-40f, header.getTranslationY(), 0.5f);
    }

    @Test
    public void aQuestionCountsOnlyWhenExactlyItsAnswersArePicked() {
        PracticeFragment fragment = fragment(startQuiz(0));
        List questions = AppUtils.parseLessonRows(new String[][] {
                {"two answers", "a", "b", "c", "d", "2,4"},
                {"two answers", "a", "b", "c", "d", "2,4"},
                {"two answers", "a", "b", "c", "d", "2,4"},
                {"one answer", "a", "b", "c", "1"}});
        // Repeated question texts are used; "2,4" keys options 1 and 3, and "1" keys option 0.
        fragment.adapter.setQuestions(questions);
        ((Question) questions.get(0)).selectOption(1);
        ((Question) questions.get(0)).selectOption(3);
        ((Question) questions.get(1)).selectOption(1);
        ((Question) questions.get(2)).selectOption(1);
        ((Question) questions.get(2)).selectOption(3);
        ((Question) questions.get(2)).selectOption(0);
        ((Question) questions.get(3)).selectOption(0);

        // Question 0 picks exactly 1 and 3 and counts. Question 1 picks only 1 and does not.
        // Question 2 adds the unkeyed 0 and does not. Question 3 picks 0 and counts. That gives 2.
        assertEquals(2, fragment.countCorrect());
        assertTrue(((Question) questions.get(2)).hasWrongAnswer());
        assertFalse(((Question) questions.get(0)).hasWrongAnswer());
    }

    @Test
    public void loaderDrawsEachMixedLevelFromItsTenseGroupsAndSwapsTitledSpellingRows() {
        PracticeFragment fragment = fragment(startQuiz(0));

        // Level 12 must draw from groups 0–3, level 13 from 4–7, and level 15 from all groups
        // 0–11.
        Set<String> present = titles(0, 3), past = titles(4, 7), all = titles(0, 11);
        for (Object question : questionsFor(fragment, 12))
            assertTrue(present.contains(((Question) question).getText()));
        for (Object question : questionsFor(fragment, 13))
            assertTrue(past.contains(((Question) question).getText()));
        for (Object question : questionsFor(fragment, 15))
            assertTrue(all.contains(((Question) question).getText()));

        for (Object question : questionsFor(fragment, 16)) {
            Question spelling = (Question) question;
            // Each spelling question is matched to the SpellingData row whose column 1 equals its
            // first choice.
            for (String[] row : SpellingData.items) {
                List choices = spelling.getChoices();
                if (!row[1].equals(((Choice) choices.get(0)).getText()))
                    continue;
                // A row whose column 0 is "0" gets the title "Spelling test", with choices 1 and 2
                // from columns 2 and 3. Any other row is titled by column 0, with those two
                // columns swapped.
                boolean titled = !row[0].equals("0");
                assertEquals(titled ? row[0] : "Spelling test", spelling.getText());
                assertEquals(row[titled ? 3 : 2], ((Choice) choices.get(1)).getText());
                assertEquals(row[titled ? 2 : 3], ((Choice) choices.get(2)).getText());
                // Column 5 is used as the answer index unchanged, unlike lesson rows, whose answer
                // numbers are one-based.
                assertTrue(Arrays.equals(new int[] {Integer.parseInt(row[5])}, spelling.getAnswerIndices()));
            }
        }
    }
}
