/*
 * Runs a timed multiple-choice practice session around a PracticeFragment: onCreate reads the
 * question type, attaches the fragment and sets a time budget of 60 seconds per question. A
 * java.util.Timer posts a tick each second to the UI thread, which counts elapsedSeconds up and
 * ends the session once it passes totalSeconds. A result dialog shows the score and time; opening
 * it stops the timer, and its dismiss listener restarts the timer unless the session is complete.
 * Every start first cancels any running timer, so at most one timer is active.
 */
package com.lorsanix.android.tense.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.rey.material.app.Dialog;
import com.rey.material.drawable.BlankDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.CompoundButton;
import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.questions.AppUtils;
import com.lorsanix.android.tense.questions.SettingsStore;
import com.lorsanix.android.tense.quiz.PracticeFragment;

import java.util.Timer;

public class PracticeTest extends FragmentActivity implements PopupMenu.OnMenuItemClickListener {

    // Variable Declearation
    View settingsView;
    /**
     * Content of the current result dialog; onCloseMCQResultBootmSheet clears it, and while it is
     * null, showResult and onBackPressed skip their view updates.
     */
    View resultView;
    private Dialog resultDialog;
    PracticeFragment quizSession;
    Timer timer;
    /**
     * Seconds counted by tick since the session started; reset to -1 on regeneration so that the
     * first tick brings it to 0.
     */
    int elapsedSeconds;
    int questionCount;
    /**
     * Time budget derived by setupQuiz as questionCount * 60, e.g. 10 questions give 600 seconds.
     */
    int totalSeconds;
    /**
     * Question type from the launching intent's "type" extra, or -1 when absent; it sets the
     * fragment level and the question count.
     */
    int questionType = 0;
    BannerAdView adManager;

    @Override
    public void onBackPressed() {
        // Stopping the timer first freezes the clock while the exit prompt is up; dismissing the
        // dialog restarts it through ResultDismissListener if the session is not complete.
        cancelTimer();
        showResultDialog();
        // Reuses the result layout as an exit prompt by hiding the result sections and showing
        // only the practice_linear4 section.
        if (this.resultView != null) {
            this.resultView.findViewById(R.id.linear0).setVisibility(View.GONE);
            this.resultView.findViewById(R.id.practice_linear1).setVisibility(View.GONE);
            this.resultView.findViewById(R.id.practice_linear2).setVisibility(View.GONE);
            this.resultView.findViewById(R.id.practice_linear3).setVisibility(View.GONE);
            this.resultView.findViewById(R.id.practice_linear4).setVisibility(View.VISIBLE);
            ((TextView) this.resultView.findViewById(R.id.tv_time_remaining)).setText("Do you want to Exit?");
        }
    }

    public void onClickFinish(View view) {
        // Closing the dialog fires its dismiss listener, which may start the timer again just
        // before finish; onDestroy cancels it.
        onCloseMCQResultBootmSheet(null);
        finish();
    }

    public void onCloseMCQResultBootmSheet(View view) {
        // Dismissing fires ResultDismissListener, so this also restarts the timer when the session
        // is not complete.
        dismissResultDialog();
        resultView = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        AppUtils.applyThemePreference(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_mcq);
        AppUtils.applyScreenSettings(this);
        this.questionType = getIntent().getIntExtra("type", -1);
        // After a restore, the fragment manager re-adds its own copy, and that copy is the one
        // driven here.
        this.quizSession = savedInstanceState == null ? new PracticeFragment()
                : (PracticeFragment) getSupportFragmentManager().findFragmentByTag(PracticeFragment.class.getName());
        // The level is set on every create, including after a restore, so the fragment follows the
        // current intent's type.
        this.quizSession.setLevel(this.questionType);
        // The fragment is added only on a first launch.
        if (savedInstanceState == null) {
            PracticeFragment fragment = this.quizSession;
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, fragment.getClass().getName()).commit();
        }
        // Must run before the first tick, because tick compares elapsed seconds against
        // totalSeconds.
        setupQuiz();
        // Created after setContentView because the banner looks up its container view in this
        // layout.
        adManager = new BannerAdView(this);
    }


    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick is posted to a destroyed activity.
        cancelTimer();
        super.onDestroy();
        if (this.adManager != null) {
            this.adManager.release();
        }
    }


    public void onFinishActivity(View view) {
        cancelTimer();
        finish();
    }

    public void onGenerateQuestionAgain(View view) {
        // New questions, a recomputed budget and answer mode switched off restart the session;
        // closing the dialog then lets its listener start the timer.
        this.quizSession.generateQuestions();
        setupQuiz();
        this.quizSession.setAnswerMode(false);
        onCloseMCQResultBootmSheet(null);
        // Set last, after the dismiss listener may already have scheduled a timer: ticks arrive on
        // the UI thread after a one-second delay, so the first one moves this to 0 and shows the
        // full budget.
        this.elapsedSeconds = -1;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean status = true;
        switch (menuItem.getItemId()) {
            case R.id.ans:
                showAns(null);
                break;
            case R.id.completion:
                this.quizSession.saveAnswerMode(true);
                break;
            case R.id.instant_result:
                this.quizSession.saveAnswerMode(false);
                break;
            case R.id.new_question:
                onGenerateQuestionAgain(null);
                break;
            case R.id.id_grammar:
                this.quizSession.setLevel(30);
                onGenerateQuestionAgain(null);
            default:
                status = false;
                break;
        }
        return status;
    }

    public void onOptionClick(View view) {
        // Checks run in order: an already wrong choice blocks first, then a finished session, and
        // only otherwise is the choice passed to the fragment.
        if (this.quizSession.hasWrongAnswer(view)) {
            AppUtils.showToast(this, "Already a wrong answer selected");
        } else if (this.quizSession.isComplete()) {
            AppUtils.showToast(this, "Sorry, your time is finished");
        } else {
            this.quizSession.selectChoice(view);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer while paused keeps time from counting in the background.
        cancelTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancelling first keeps a second timer from running alongside one left over from an
        // earlier start.
        cancelTimer();
        startTimer();
    }

    public void onSettingOption(View view) {
        // The settings popup is only offered while the session is not idle.
        if (!this.quizSession.isIdle()) {
            showPopup(view);
        }
    }

    public void onSettingQuestionTypeRadioButton(View view) {
        // The view tag holds a 1-based choice from 1 to 5; a larger number overflows the 5-slot
        // array and a non-numeric tag throws NumberFormatException. Only the matching slot is
        // true, so exactly one box ends up checked; settingsView must already be set.
        int selectedNum = Integer.parseInt(view.getTag().toString());
        boolean[] value = new boolean[5];
        value[selectedNum - 1] = true;
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_all)).setChecked(value[4]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_only_meaning)).setChecked(value[0]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_only_synonym)).setChecked(value[1]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_only_antonym)).setChecked(value[2]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_only_grammer)).setChecked(value[3]);
        // Stores the 0-based index, e.g. tag 5 (the cb_all box) saves 4 under "k85".
        SettingsStore.putInt(this, "k85", selectedNum - 1);
    }

    public void onSettingRadioClick(View view) {
        // Tags 1 to 6 check one of six boxes and store 10, 15, 20, 25, 30 or 50 under "k51"; e.g.
        // tag 3 checks cb_option3 and stores 20. A tag above 6 throws on the array before the
        // switch is reached.
        int selectedNum = Integer.parseInt(view.getTag().toString());
        boolean[] value = new boolean[6];
        value[selectedNum - 1] = true;
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option1)).setChecked(value[0]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option2)).setChecked(value[1]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option3)).setChecked(value[2]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option4)).setChecked(value[3]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option5)).setChecked(value[4]);
        ((CompoundButton) this.settingsView.findViewById(R.id.cb_option6)).setChecked(value[5]);
        switch (selectedNum) {
            case 1:
                SettingsStore.putInt(this, "k51", 10);
                break;
            case 2:
                SettingsStore.putInt(this, "k51", 15);
                break;
            case 3:
                SettingsStore.putInt(this, "k51", 20);
                break;
            case 4:
                SettingsStore.putInt(this, "k51", 25);
                break;
            case 5:
                SettingsStore.putInt(this, "k51", 30);
                break;
            case 6:
                SettingsStore.putInt(this, "k51", 50);
                break;
        }
    }

    public void onShowResultClick(View view) {
        if (!this.quizSession.isIdle()) {
            // The timer stops while the result is shown; dismissing the dialog restarts it unless
            // the session is complete.
            cancelTimer();
            showResultDialog();
            // A completed session shows the time-up text instead of the time left.
            if (this.quizSession.isComplete()) {
                showTimeUp();
                return;
            }
            String msg;
            // Remaining time is the full budget minus elapsed seconds, e.g. 10 questions with 130
            // seconds elapsed leave 600 - 130 = 470 seconds.
            int secLeft = (this.questionCount * 60) - this.elapsedSeconds;
            String timeString = AppUtils.formatMinutesSeconds(secLeft);
            // This assumes formatMinutesSeconds returns "minutes:seconds", with minutes first.
            String[] minutesSeconds = timeString.split(":");
            msg = "You have " + AppUtils.formatMinutesText(minutesSeconds[0]) + " and " + AppUtils.formatSecondsText(minutesSeconds[1]);
            showResult(this.questionCount, this.elapsedSeconds, msg);
        }
    }

    public void showAns(View view) {
        Log.i("i see ", "see log ");
        // Order matters: closing the dialog can restart the timer through its dismiss listener, so
        // the timer is cancelled after that close and stays stopped while answers are shown.
        this.quizSession.setAnswerMode(true);
        onCloseMCQResultBootmSheet(null);
        cancelTimer();
        this.quizSession.resetTime();
    }

    public void showPopup(View view) {
        PopupMenu popup = AppUtils.createPopupMenu(this, view);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.mcq_menu,
                popup.getMenu());
        // Exactly one of the completion and instant_result items is hidden, chosen by the "k96"
        // setting, which counts as true when unset.
        if (SettingsStore.getBoolean(this, "k96", true)) {
            popup.getMenu().findItem(R.id.completion).setVisible(false);
        } else {
            popup.getMenu().findItem(R.id.instant_result).setVisible(false);
        }
        popup.show();
    }

    private void showResultDialog() {
        // Any earlier dialog is dismissed first so only one result dialog exists at a time.
        dismissResultDialog();
        this.resultDialog = new Dialog(this);
        this.resultDialog.backgroundColor(0xFFFFFFFE);
        View customView = LayoutInflater.from(this).inflate(R.layout.mcq_result_layout, null);
        ViewUtil.setBackground(customView, new BlankDrawable());
        // Anchors the dialog to the top of the window.
        this.resultDialog.getWindow().getAttributes().gravity = Gravity.TOP;
        this.resultDialog.getWindow().getAttributes().verticalMargin = AppUtils.dpToPx(getResources(), 48);
        // The dismiss listener either restarts the timer or reveals all answers, depending on
        // whether the session is complete.
        this.resultDialog.setOnDismissListener(new ResultDismissListener(this));
        this.resultDialog.contentView(customView).show();
        // resultView is only set after show; showResult and onBackPressed then fill it in.
        this.resultView = customView;
    }

    private void dismissResultDialog() {
        // Failures while dismissing are printed and swallowed, and the reference is then left set.
        try {
            if (this.resultDialog != null) {
                this.resultDialog.dismiss();
                this.resultDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes into the shown result view; the time taken is split into whole minutes and leftover
     * seconds, e.g. 130 seconds gives 2 and 10.
     */
    private void showResult(int totalQuestion, int elapsedSeconds, String msg) {
        if (this.resultView != null) {
            ((TextView) this.resultView.findViewById(R.id.tv_time_remaining)).setText(msg);
            ((TextView) this.resultView.findViewById(R.id.tv_number_of_question)).setText("Total question was " + totalQuestion);
            ((TextView) this.resultView.findViewById(R.id.tv_score)).setText("Your score is " + this.quizSession.countCorrect());
            ((TextView) this.resultView.findViewById(R.id.tv_final_score_total_time)).setText("You take " + AppUtils.formatMinutesText("" + (elapsedSeconds / 60)) + " and " + AppUtils.formatSecondsText("" + (elapsedSeconds - ((elapsedSeconds / 60) * 60))));
        }
    }

    private void setupQuiz() {
        // The question count comes from the question type; the budget is 60 seconds per question.
        this.questionCount = AppUtils.getQuestionCount(this.questionType);
        this.totalSeconds = this.questionCount * 60;
    }

    private void showTimeUp() {
        showResult(this.questionCount, this.elapsedSeconds, "Your time is finished");
    }

    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void startTimer() {
        // No timer starts until the fragment has questions; otherwise any existing timer is
        // replaced by one that first fires after one second and then every second.
        if (this.quizSession.hasQuestions()) {
            cancelTimer();
            this.timer = new Timer();
            this.timer.schedule(new PracticeTimerTask(this), 1000, 1000);
        }
    }

    public final void tick() {
        // Runs on the UI thread once per second. The session ends on the first tick past the
        // budget, e.g. with 600 seconds when the count reaches 601; before that the fragment shows
        // the seconds left.
        this.elapsedSeconds++;
        if (this.elapsedSeconds > this.totalSeconds) {
            this.quizSession.setAnswerMode(true);
            cancelTimer();
            showResultDialog();
            showTimeUp();
        } else if (this.quizSession != null) {
            this.quizSession.showTime(this.totalSeconds - this.elapsedSeconds);
        }
    }

}
