/*
 * Stand-in for the rey5137 Material library's ProgressView (not served by any registry here):
 * a plain indeterminate progress bar with start() and stop().
 */
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * An indeterminate spinner: start() shows it, stop() hides it.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Shows the spinner; the indeterminate animation runs while it is visible. */
    public void start() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the spinner, which stops its animation. */
    public void stop() {
        setVisibility(View.GONE);
    }
}
