/*
 * Runs one practice quiz screen. onViewCreated binds the views and sets up the list and the
 * floating button; onActivityCreated then attaches the header parallax animator, creates the
 * adapter and calls generateQuestions. generateQuestions resets the state and starts a
 * QuestionLoader on a background thread, which hands its results back through
 * QuestionsReadyRunnable on the UI thread to fill the adapter and mark the state RUNNING. Other
 * helpers read view tags to select choices, switch answer display, format the countdown and score
 * the quiz. Most methods use adapter, so onActivityCreated must have run first.
 */
package com.lorsanix.android.tense.quiz;

import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rey.material.widget.ProgressView;
import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.adapter.QuestionAdapter;
import com.lorsanix.android.tense.activity.PracticeStatus;
import com.lorsanix.android.tense.scroll.AnimatorBuilder;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;
import com.lorsanix.android.tense.fab.FloatingActionButton;
import com.lorsanix.android.tense.questions.AppUtils;
import com.lorsanix.android.tense.view.WrapContentLinearLayoutManager;

import java.util.List;

public final class PracticeFragment extends Fragment {

    /**
     * Overwritten by AppUtils.getQuestionCount(level) on each generateQuestions call; the loader
     * reads it as the number of questions to build.
     */
    int questionCount = 30;

    /**
     * Stays IDLE while questions load; QuestionsReadyRunnable sets it to RUNNING once they arrive.
     */
    int state = PracticeStatus.IDLE;
    /**
     * Remains -1 until setLevel is called; the loader returns null for -1, so setLevel must run
     * before onActivityCreated for anything to appear.
     */
    int level = -1;
    /**
     * The absolute dy, in pixels, that a scroll step must exceed before the FAB listener reacts.
     */
    int scrollThreshold = 4;
    QuestionAdapter adapter;
    ProgressView progressView;
    TextView timeRemainingView, generatingText, headerTimeView, marksView;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    public final void setLevel(final int level) {
        this.level = level;
    }

    public final void setAnswerMode(boolean isAnswerMode) {
        // Every row is refreshed so the switch shows at once.
        adapter.setShowAnswers(isAnswerMode);
        adapter.notifyDataSetChanged();
    }

    public final boolean isComplete() {
        // Completion uses the same flag as answer display, so showAllAnswers or
        // setAnswerMode(true) marks the quiz complete.
        return adapter.isShowAnswers();
    }

    // view tags have the form "questionIndex:choiceIndex"
    public final boolean hasWrongAnswer(View view) {
        // Only the question part of the tag is used; a tag with no number before ':' throws
        // NumberFormatException.
        String[] tagParts = view.getTag().toString().split(":");
        final int questionId = Integer.parseInt(tagParts[0]);
        return adapter.hasWrongAnswer(questionId);
    }

    public final void generateQuestions(){
        adapter.clearQuestions();
        state = PracticeStatus.IDLE;
        questionCount = AppUtils.getQuestionCount(level);
        if (headerTimeView != null || marksView != null){
            headerTimeView.setText("Time " + questionCount + " min");
            marksView.setText("Marks " + questionCount);
        }
        // The loading UI stays until QuestionsReadyRunnable replaces it with the timer.
        generatingText.setText("Generating Questions ....");
        timeRemainingView.setVisibility(View.GONE);
        adapter.setShowAnswers(false);
        progressView.setVisibility(View.VISIBLE);
        progressView.start();
        // Loading runs off the UI thread; the results come back through runOnUiThread.
        new Thread(new QuestionLoader(this)).start();
    }

    public final void showTime(final int timeInSeconds) {

        if (timeRemainingView != null) {
            // For example, 125 seconds gives 2 minutes and 5 seconds, shown as 02:05.
            long minutes = timeInSeconds / 60;
            long seconds = timeInSeconds - 60 * minutes;

            String minutesString = String.valueOf(minutes);
            String secondsString = String.valueOf(seconds);
            if (seconds < 10) {
                secondsString = "0" + secondsString;
            }
            // Minutes are padded only up to two digits, so 600 seconds or more shows as 10:00 and
            // upward.
            if (minutes < 10) {
                minutesString = "0" + minutesString;
            }
            timeRemainingView.setText(minutesString + ":" + secondsString);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parallax, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timeRemainingView = (TextView) view.findViewById(R.id.tv_time_remaining);
        generatingText = (TextView) view.findViewById(R.id.tv_generatingQuestion);
        marksView = (TextView) view.findViewById(R.id.marks);
        headerTimeView = (TextView) view.findViewById(R.id.header_time);
        recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        progressView = (ProgressView) view.findViewById(R.id.mcq_circular_progrees);
        layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        // The button is hidden without animation and shown 300 ms later by ShowFabRunnable, which
        // also installs the show and hide animations.
        fab.hide(false);

        new Handler().postDelayed(new ShowFabRunnable(this, fab), 300);
        recyclerView.setOnScrollListener(new FabScrollListener(this, fab));
    }

    public final void selectChoice(View view) {
        // For example, the tag 3:1 selects choice 1 of question 3.
        String[] tagParts = view.getTag().toString().split(":");
        final int questionId = Integer.parseInt(tagParts[0]);
        final int choiceId = Integer.parseInt(tagParts[1]);
        adapter.selectOption(questionId, choiceId);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because recyclerView and the root view exist only after onViewCreated; the
        // animator takes the root as its container.
        AnimatorBuilder.forRecyclerView(recyclerView)
                .setContainer((ViewGroup) getView())
                .applyDefaults()
                .setAnimator(new HeaderParallaxAnimator(this))
                .build();

        adapter = new QuestionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The first load starts as soon as the adapter is attached.
        generateQuestions();
    }
    public final void saveAnswerMode(boolean isAnswerMode){
        final android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        // The flag is stored under key k96 with a synchronous commit before the adapter is
        // updated.
        editor.putBoolean("k96", isAnswerMode);
        editor.commit();
        adapter.setShowCorrect(isAnswerMode);
    }

    public final void showAllAnswers() {
        adapter.setShowAnswers(true);
        adapter.notifyDataSetChanged();
    }

    public final boolean hasQuestions(){
        if(adapter!=null){
            // Holding a single item still reports no questions; more than one is required.
            if(adapter.getItemCount() > 1){
                return true;
            }
            return false;
        }
        return false;
    }

    public final void resetTime(){
    timeRemainingView.setText("00:00");
    }

    // a question counts as correct only when exactly its answer choices are selected
    public final int countCorrect(){
        final List<Question> questions = adapter.getQuestions();
        int correct = 0;
        for(int i=0;i<questions.size();i++){
            List<Choice> choices = questions.get(i).getChoices();
            int[] answerIndices = questions.get(i).getAnswerIndices();
            boolean isCorrect = true;
            // k moves through the answer indices alongside j, which assumes they are in ascending
            // order. Each answer choice must be checked and each other choice unchecked; for
            // example, with answers {1,3}, checking choices 1 and 3 counts, but also checking 0
            // does not.
            for(int j=0,k=0;j<choices.size();j++){
                if(k<answerIndices.length && answerIndices[k]==j){
                    if(!choices.get(j).isChecked())
                        isCorrect = false;
                    k++;
                }
                else {
                    if (choices.get(j).isChecked())
                        isCorrect = false;
                }
            }
            if(isCorrect)
                correct++;
        }
        return correct;
    }

    public final boolean isIdle(){
        return state == PracticeStatus.IDLE;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

}
