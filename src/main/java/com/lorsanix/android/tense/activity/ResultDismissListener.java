/*
 * Runs when the result dialog closes: an unfinished session resumes its timer, while a completed
 * one reveals every answer through the fragment.
 */
package com.lorsanix.android.tense.activity;

import android.content.DialogInterface;

final class ResultDismissListener implements DialogInterface.OnDismissListener {
    final PracticeTest practice;

    ResultDismissListener(PracticeTest practiceTest) {
        this.practice = practiceTest;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.practice.quizSession.isComplete()) {
            this.practice.startTimer();
        } else {
            this.practice.quizSession.showAllAnswers();
        }
    }
}
