package com.lorsanix.android.tense.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Text label shown next to a {@link FloatingActionButton FloatingActionButton}; it shares the
 * button's pressed look.
 */
public final class Label extends TextView {
    /** The {@link FloatingActionButton FloatingActionButton} this label belongs to, or null. */
    FloatingActionButton button;

    private GestureDetector gestureDetector;

    /**
     * Instantiates this Label.
     *
     * @param context The Context the label runs in.
     */
    public Label(Context context) {
        super(context);
        init(context);
    }

    /**
     * Instantiates this Label from a layout.
     *
     * @param context The Context the label runs in.
     * @param attrs The attributes of the layout element.
     */
    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new LabelTouchListener(this));
        // Clickable so that the whole gesture, up to the tap, reaches onTouchEvent.
        setClickable(true);
    }

    /**
     * Passes touches to the gesture detector for the pressed look.
     */
    @Override public final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Shows the pressed look.
     */
    final void onTouchDown() {
        setAlpha(0.7f);
    }

    /**
     * Restores the normal look.
     */
    final void onTouchUp() {
        setAlpha(1f);
    }

} // Label
