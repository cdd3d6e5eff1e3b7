/*
 * Builds the question list for the fragment's level on a background thread and posts it back to
 * the UI thread. Level 16 draws shuffled rows from SpellingData. Levels 12 to 15 draw random
 * questions from ranges of QuestionBank topics. Levels 0 to 11 parse a whole QuestionBank topic
 * through AppUtils, and any other level yields null. The level and count are read from the
 * fragment once at the start, and the result is dropped if the fragment has lost its activity by
 * the end.
 */
package com.lorsanix.android.tense.quiz;

import android.util.Log;

import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;
import com.lorsanix.android.tense.questions.AppUtils;
import com.lorsanix.android.tense.questions.QuestionBank;
import com.lorsanix.android.tense.questions.SpellingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

final class QuestionLoader implements Runnable {


    final PracticeFragment fragment;

    QuestionLoader(final PracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        final int level = fragment.level;
        final List<Question> questions;
        final int qCount = fragment.questionCount;

        if(level ==16) {
            questions= new ArrayList<Question>();
            // Shuffling an index array picks qCount distinct rows, so qCount must not exceed the
            // number of rows.
            Integer[] arr = new Integer[SpellingData.items.length];
            for(int i=0; i<arr.length; i++) {
                arr[i]=(i);
            }
            // Arrays.asList is backed by arr, so shuffling the list reorders arr itself.
            Collections.shuffle(Arrays.asList(arr));

            for (int i = 0; i < qCount; i++) {


                String title=SpellingData.items[arr[i]][0];
                // A title of "0" marks a row with no prompt of its own: it gets a fixed title and
                // columns 1 to 4 in order. Other rows keep their title and place column 3 before
                // column 2. In both cases column 5 is parsed as the answer index with no
                // adjustment.
                if(title.equals("0")){
                    List<Choice> choices = new ArrayList<Choice>();
                    int[] answers={Integer.parseInt(SpellingData.items[arr[i]][5])};
                    choices.add(new Choice(SpellingData.items[arr[i]][1]));
                    choices.add(new Choice(SpellingData.items[arr[i]][2]));
                    choices.add(new Choice(SpellingData.items[arr[i]][3]));
                    choices.add(new Choice(SpellingData.items[arr[i]][4]));
                    questions.add(new Question("Spelling test", choices, answers));
                }
                else {
                    List<Choice> choices = new ArrayList<Choice>();
                    int[] answers={Integer.parseInt(SpellingData.items[arr[i]][5])};
                    choices.add(new Choice(SpellingData.items[arr[i]][1]));
                    choices.add(new Choice(SpellingData.items[arr[i]][3]));
                    choices.add(new Choice(SpellingData.items[arr[i]][2]));
                    choices.add(new Choice(SpellingData.items[arr[i]][4]));
                    Question q = new Question(title, choices, answers);
                    Log.i("checklog:", "seelog:"+q.toString());
                    questions.add(q);
                }
            }
        }
        else if(level>=12 && level<=15) {
            // offset picks the first topic and limit sets how many follow: level 15 spans topics 0
            // to 11, 14 spans 8 to 11, 13 spans 4 to 7 and 12 spans 0 to 3.
            int offset=0, limit=4;
            if(level==15) {
                offset=0;
                limit=12;
            }
            else if(level==14) {
                offset = 8;
                limit = 4;
            }
            else if(level==13) {
                offset = 4;
                limit = 4;
            }
            else if(level==12) {
                offset=0;
                limit=4;
            }

            questions = new ArrayList<Question>();

            Random random = new Random();

            for (int i = 0; i < qCount; i++) {

                // For example, level 14 gives nextInt(4)+8, a topic from 8 to 11; each draw is
                // independent, so questions can repeat.
                int topic = random.nextInt(limit) + offset;

                int which = random.nextInt(QuestionBank.questions[topic].length);

                String qTitle = QuestionBank.questions[topic][which][0];

                List<Choice> choices = new ArrayList<Choice>();

                // the last column holds the 1-based index of the correct choice
                int[] answers = {Integer.parseInt(QuestionBank.questions[topic][which][QuestionBank.questions[topic][which].length - 1]) - 1};

                // The columns between the title and the answer are the choices, so a six-column
                // row yields four choices, and a last column of 2 makes choice index 1 correct.
                for (int ch = 1; ch < QuestionBank.questions[topic][which].length - 1; ch++) {
                    choices.add(new Choice(QuestionBank.questions[topic][which][ch]));
                }

                questions.add(new Question(qTitle, choices, answers));

            }
        }
        else if(level>=0 && level<=11) {
            // The whole topic is parsed, so qCount is not applied at these levels.
            questions=AppUtils.parseLessonRows(QuestionBank.questions[level]);
        }
        else {
            questions = null;
        }


        // getActivity is null once the fragment is detached; the posted runnable checks again
        // because detaching can happen before it runs.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new QuestionsReadyRunnable(this, questions));
        }
    }


}
