package com.lorsanix.android.tense.fab;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listener that handles {@link GestureDetector.OnGestureListener gestures} over labels.
 */
final class LabelTouchListener extends GestureDetector.SimpleOnGestureListener {

    final Label label;

    /**
     * Instantiates this LabelTouchListener.
     *
     * @param label The {@link Label Label} that is listened to.
     */
    LabelTouchListener(Label label) {
        this.label = label;
    }

    /**
     * Is invoked when a finger touches the screen.
     *
     * @param e The MotionEvent that contains this event's data.
     * @return Whether or not the event was consumed.
     */
    @Override public final boolean onDown(MotionEvent e) {
        // Unlike the FAB listener, the label always exists here, and the button is optional.
        label.onTouchDown();

        if (label.button != null) label.button.onTouchDown();

        return super.onDown(e);
    }

    /**
     * Is invoked when the finger is lifted from the screen.
     *
     * @param e The MotionEvent that contains this event's data.
     * @return Whether or not the event was consumed.
     */
    @Override public final boolean onSingleTapUp(MotionEvent e) {
        // Mirrors onDown so that the label and its button leave the pressed state together.
        label.onTouchUp();

        if (label.button != null) label.button.onTouchUp();

        return super.onSingleTapUp(e);
    }

} // LabelTouchListener
