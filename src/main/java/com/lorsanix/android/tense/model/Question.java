package com.lorsanix.android.tense.model;

import java.util.Arrays;
import java.util.List;

/**
 * A question, its choices and the 0-based indices of the correct choices.
 */
public final class Question {

    String text;
    List choices;
    int[] answers;

    public Question(String text, List choices, int[] answers) {
        this.text = text;
        this.choices = choices;
        this.answers = answers;
    }

    public final String getText() { return text; }

    public final List getChoices() { return choices; }

    public final int[] getAnswerIndices() { return answers; }

    public final void selectOption(int j) {
        ((Choice) choices.get(j)).checked = true;
    }

    /**
     * True once a checked choice lies outside the answers, that is, a wrong answer was picked.
     */
    public final boolean hasWrongAnswer() {
        for (int j = 0; j < choices.size(); j++) {
            if (((Choice) choices.get(j)).checked && !isAnswer(j))
                return true;
        }
        return false;
    }

    private boolean isAnswer(int j) {
        for (int answer : answers)
            if (answer == j)
                return true;
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(text).append(" [");
        for (int j = 0; j < choices.size(); j++)
            builder.append(j == 0 ? "" : ", ").append(((Choice) choices.get(j)).getText());
        return builder.append("] answers ").append(Arrays.toString(answers)).toString();
    }
}
