package com.lorsanix.android.tense.activity;

/**
 * States of a practice session: IDLE while questions are generated, RUNNING once they are timed.
 */
public final class PracticeStatus {
    public static final int IDLE = 0;
    public static final int RUNNING = 1;
}
