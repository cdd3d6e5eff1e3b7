/*
 * Finishes a load on the UI thread. When the fragment is still attached and the list is non-empty,
 * it fills the adapter, swaps the loading spinner for the countdown text, starts the host
 * activity's timer and marks the fragment RUNNING. A null or empty list leaves the loading UI as
 * it is.
 */
package com.lorsanix.android.tense.quiz;

import android.view.View;

import com.lorsanix.android.tense.activity.PracticeStatus;
import com.lorsanix.android.tense.activity.PracticeTest;
import com.lorsanix.android.tense.questions.AppUtils;

import java.util.List;

final class QuestionsReadyRunnable implements Runnable {

    final QuestionLoader loader;
    final List questions;

    QuestionsReadyRunnable(final QuestionLoader loader, final List questions) {
        this.loader = loader;
        this.questions = questions;
    }

    @Override
    public final void run() {
        PracticeFragment fragment = loader.fragment;
        if (fragment.getActivity() != null && questions != null && questions.size() != 0) {
            // The host activity is cast to PracticeTest further down, so this step works only
            // inside that activity.
            fragment.adapter.setQuestions(questions);
            fragment.timeRemainingView.setVisibility(View.VISIBLE);
            // The starting time is one minute per question; for example, 20 questions give 60*20 =
            // 1200 seconds.
            fragment.timeRemainingView.setText(AppUtils.formatMinutesSeconds(60*AppUtils.getQuestionCount(fragment.level)));
            fragment.generatingText.setText("Time Remaining ");
            fragment.progressView.setVisibility(View.GONE);
            fragment.progressView.stop();
            ((PracticeTest) fragment.getActivity()).startTimer();
            fragment.state = PracticeStatus.RUNNING;
        }

    }

}
