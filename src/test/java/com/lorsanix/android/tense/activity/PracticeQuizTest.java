/*
 * Drives the practice quiz screen under Robolectric. Each test starts a PracticeTest for a
 * question type through startQuiz, which builds the activity with a "type" extra, records its
 * controller and then polls until the quiz fragment stops reporting idle. The tests then tap
 * option rows, the floating button, the back key and popup menu items, and read the result sheet,
 * timer text, adapter state and saved preferences. The static controller list is shared with
 * PracticeFragmentTest, which also calls startQuiz, adapter and destroyStarted. For that reason
 * every test class that starts quizzes must call destroyStarted in its @After.
 */
package com.lorsanix.android.tense.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.adapter.QuestionAdapter;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.questions.QuestionBank;
import com.lorsanix.android.tense.quiz.PracticeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeQuizTest {

    /**
     * Static, so screens started from either test class land in one list, kept in start order. A
     * test can read started.get(0) as its own first screen only because destroyStarted empties the
     * list after every test.
     */
    private static final List<ActivityController<PracticeTest>> started = new ArrayList<>();

    /** Starts the practice screen for a type and waits until its questions are listed. */
    public static PracticeTest startQuiz(int type) {
        // The "type" extra picks the question group the screen loads. For example, type 0 yields
        // the 39-question tense quiz checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeTest.class).putExtra("type", type);
        // setup() takes the activity through create, start and resume. The questions are not
        // listed yet at that point, hence the wait that follows.
        ActivityController<PracticeTest> controller = Robolectric.buildActivity(PracticeTest.class, intent).setup();
        started.add(controller);
        return waitForQuestions(controller.get());
    }

    /**
     * Polls up to 500 rounds of idle-then-sleep 10 ms, roughly five seconds, for fragment.isIdle()
     * to turn false. Sleeping lets real time pass, so work posted from other threads can reach the
     * main looper between idles.
     */
    private static PracticeTest waitForQuestions(PracticeTest activity) {
        PracticeFragment fragment = (PracticeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PracticeFragment.class.getName());
        for (int i = 0; i < 500 && fragment.isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails with a clear message rather than handing back a screen that has no questions.
        assertFalse("questions were not loaded", fragment.isIdle());
        // One more idle lets the list bind the newly loaded rows before callers search for views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void destroyQuizzes() {
        destroyStarted();
    }

    /** Destroys the started screens, so no quiz timer outlives its test. */
    public static void destroyStarted() {
        // Runs pause, stop, destroy in lifecycle order for each recorded screen, then forgets
        // them.
        for (ActivityController<PracticeTest> controller : started)
            controller.pause().stop().destroy();
        started.clear();
    }

    public static QuestionAdapter adapter(PracticeTest activity) {
        // Assumes the list's adapter is a QuestionAdapter; any other adapter fails with
        // ClassCastException.
        return (QuestionAdapter) ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter();
    }

    /** The option row tagged "question:option", scrolled into the list first. */
    private static View option(PracticeTest activity, String tag) {
        RecyclerView list = activity.findViewById(R.id.listview);
        // List positions run one ahead of question indices. For tag "1:2", question 1 is scrolled
        // to position 2.
        list.scrollToPosition(Integer.parseInt(tag.split(":")[0]) + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewWithTag only sees rows that are laid out, which is why the scroll and idle come
        // first.
        View row = list.findViewWithTag(tag);
        assertNotNull("no option row " + tag, row);
        return row;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads checked state from the model, so it holds whether or not the row is currently bound.
     */
    private static Choice choice(QuestionAdapter adapter, int question, int option) {
        return (Choice) ((com.lorsanix.android.tense.model.Question) adapter.getQuestions().get(question)).getChoices().get(option);
    }

    @Test
    public void tenseQuizChecksAnswersScoresAndRunsOutOfTime() {
        PracticeTest activity = startQuiz(0);
        QuestionAdapter adapter = adapter(activity);
        // The timer allows 60 seconds per question: 39 × 60 = 2340.
        assertEquals(39, adapter.getQuestions().size());
        assertEquals(39 * 60, activity.totalSeconds);

        // Q1's answer is option 4 ("don`t"), Q2's is option 2 ("don 't").
        option(activity, "0:3").performClick();
        assertTrue(choice(adapter, 0, 3).isChecked());
        // Picking a wrong option on Q2 first means the later pick of its right option is refused
        // with a toast and stays unchecked.
        option(activity, "1:0").performClick();
        option(activity, "1:2").performClick();
        assertEquals("Already a wrong answer selected",
                text(ShadowToast.getLatestToast().getView(), R.id.textView2));
        assertFalse(choice(adapter, 1, 2).isChecked());

        // Pretends 125 s have passed before the button shows the result. The remaining time is
        // 2340 − 125 = 2215 s, which is 36 min 55 s, and the time taken is 02 min 05 s. Only Q1
        // was answered right, so the score is 1.
        activity.elapsedSeconds = 125;
        activity.findViewById(R.id.fab).performClick();
        assertEquals("Your score is 1", text(activity.resultView, R.id.tv_score));
        assertEquals("Total question was 39", text(activity.resultView, R.id.tv_number_of_question));
        assertEquals("You have 36 minutes and 55 seconds", text(activity.resultView, R.id.tv_time_remaining));
        assertEquals("You take 02 minutes and 05 seconds", text(activity.resultView, R.id.tv_final_score_total_time));
        // Closes the result sheet so the timer checks start from the open quiz.
        activity.onCloseMCQResultBootmSheet(null);

        // One second before the limit, the first tick reaches the total and shows 00:00. The next
        // tick goes past it, shows the time-up text and reveals the answers.
        activity.elapsedSeconds = activity.totalSeconds - 1;
        activity.tick();
        assertEquals("00:00", ((TextView) activity.findViewById(R.id.tv_time_remaining)).getText().toString());
        activity.tick();
        assertEquals("Your time is finished", text(activity.resultView, R.id.tv_time_remaining));
        assertTrue(adapter.isShowAnswers());
    }

    @Test
    public void recreatedScreenDrivesTheRestoredQuizOfItsType() {
        startQuiz(3);

        // started.get(0) is the controller this test's startQuiz recorded. The recreated activity
        // is a new instance, so it is waited on again.
        PracticeTest recreated = waitForQuestions(started.get(0).recreate().get());

        // The fragment restored by the fragment manager must be the same object the new activity
        // drives as its quizSession.
        assertSame(recreated.getSupportFragmentManager().findFragmentByTag(PracticeFragment.class.getName()),
                recreated.quizSession);
        // The type survives recreation: the list size equals the row count of QuestionBank group
        // 3.
        assertEquals(QuestionBank.questions[3].length, adapter(recreated).getQuestions().size());
    }

    @Test
    public void backAsksBeforeLeaving() {
        PracticeTest activity = startQuiz(1);

        // Back does not finish the screen; it reuses the result sheet as an exit prompt, showing
        // the practice_linear4 row and hiding practice_linear1.
        activity.onBackPressed();

        assertEquals("Do you want to Exit?", text(activity.resultView, R.id.tv_time_remaining));
        assertEquals(View.VISIBLE, activity.resultView.findViewById(R.id.practice_linear4).getVisibility());
        assertEquals(View.GONE, activity.resultView.findViewById(R.id.practice_linear1).getVisibility());
        assertFalse(activity.isFinishing());
        android.view.ViewGroup exitRow = activity.resultView.findViewById(R.id.practice_linear4);
        // The first child of the exit row confirms and finishes the activity.
        exitRow.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupMenuSwitchesAnswerModeShowsAnswersAndMakesNewQuestions() {
        PracticeTest activity = startQuiz(2);

        // The fab is passed as the anchor view for the popup, whose menu is then read from the
        // shadow.
        activity.onSettingOption(activity.findViewById(R.id.fab));
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertFalse(menu.findItem(R.id.completion).isVisible());
        activity.onMenuItemClick(menu.findItem(R.id.instant_result));
        // The default of true makes a false result prove the instant_result item stored false
        // under "k96".
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("k96", true));

        activity.onSettingOption(activity.findViewById(R.id.fab));
        menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // After the switch, the menu shows completion and hides instant_result, so the two items
        // swap visibility.
        assertTrue(menu.findItem(R.id.completion).isVisible());
        assertFalse(menu.findItem(R.id.instant_result).isVisible());

        activity.onMenuItemClick(menu.findItem(R.id.ans));
        assertTrue(adapter(activity).isShowAnswers());
        // Showing answers also ends the timer, whose text reads 00:00.
        assertEquals("00:00", ((TextView) activity.findViewById(R.id.tv_time_remaining)).getText().toString());

        activity.onMenuItemClick(menu.findItem(R.id.new_question));
        assertFalse(adapter(activity).isShowAnswers());
        // New questions hide the answers and reset elapsedSeconds to −1.
        assertEquals(-1, activity.elapsedSeconds);
    }
}
