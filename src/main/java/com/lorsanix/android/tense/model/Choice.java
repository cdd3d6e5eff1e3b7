package com.lorsanix.android.tense.model;

/**
 * One option of a question; checked once the user has picked it.
 */
public final class Choice {

    String text;
    boolean checked;

    public Choice(String text) {
        this.text = text;
    }

    public final String getText() { return text; }

    public final boolean isChecked() { return checked; }
}
