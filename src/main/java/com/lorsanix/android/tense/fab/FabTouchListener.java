package com.lorsanix.android.tense.fab;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lorsanix.android.tense.R;

/**
 * Listener that handles {@link GestureDetector.OnGestureListener gestures} over FABs.
 */
final class FabTouchListener extends GestureDetector.SimpleOnGestureListener {
    /** The {@link com.lorsanix.android.tense.fab.FloatingActionButton FloatingActionButton} that is listened to. */
    final FloatingActionButton button;

    /**
     * Instantiates this FabTouchListener.
     *
     * @param button The {@link FloatingActionButton FloatingActionButton} that should be listened to.
     */
    FabTouchListener(FloatingActionButton button) {
        this.button = button;
    }

    /**
     * Is invoked when a finger touches the screen.
     *
     * @param e The MotionEvent that contains this event's data.
     * @return Whether or not the event consumed.
     */
    @Override public final boolean onDown(MotionEvent e) {
        // The label is found through the button's view tag, so a button without a label skips only
        // the label step.
        Label labelView = (Label) button.getTag(R.id.fab_label);

        if (labelView != null) labelView.onTouchDown();

        // Label first, then button, so both show the pressed state from the same touch.
        button.onTouchDown();

        return super.onDown(e);
    }

    /**
     * Is invoked when the finger is lifted from the screen.
     *
     * @param e The MotionEvent that contains this event's data.
     * @return Whether or not the event consumed.
     */
    @Override public final boolean onSingleTapUp(MotionEvent e) {
        // Only a single tap clears the pressed state here; other gestures do not reach this
        // method.
        Label labelView = (Label) button.getTag(R.id.fab_label);

        if (labelView != null) labelView.onTouchUp();

        button.onTouchUp();

        return super.onSingleTapUp(e);
    }

} // FabTouchListener
