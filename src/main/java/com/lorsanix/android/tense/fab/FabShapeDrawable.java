package com.lorsanix.android.tense.fab;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * ShapeDrawable that draws a {@link android.graphics.drawable.shapes.Shape}, inset by the
 * button's drop shadow and extra inset.
 */
final class FabShapeDrawable extends ShapeDrawable {
    /** The {@link FloatingActionButton FloatingActionButton} that is drawn. */
    final FloatingActionButton button;

    private int insetTop;
    private int insetLeft;

    /**
     * Instantiates this FabShapeDrawable.
     *
     * @param button The {@link FloatingActionButton FloatingActionButton} that should be drawn.
     * @param shape The Shape that should be drawn.
     */
    FabShapeDrawable(FloatingActionButton button, Shape shape) {
        super(shape);

        this.button = button;

        // extra space around the button for the drop shadow
        insetLeft = button.hasShadow() ? button.shadowRadius + Math.abs(button.shadowXOffset) : 0;
        insetTop = button.hasShadow() ? button.shadowRadius + Math.abs(button.shadowYOffset) : 0;

        // The extra inset adds to the shadow inset on every side, not instead of it.
        if (button.extraInsetEnabled) {
            // additional space around the button
            insetLeft += button.extraInset;
            insetTop += button.extraInset;
        }
    }

    /**
     * Draws this FabShapeDrawable.
     *
     * @param canvas {@link android.graphics.Canvas Canvas} to draw on.
     */
    @Override public final void draw(Canvas canvas) {
        // Bounds are recomputed on every draw so that a change in the button's shape size applies
        // without rebuilding the drawable.
        setBounds(insetLeft, insetTop, button.getShapeWidth() - insetLeft,
            button.getShapeHeight() - insetTop);

        super.draw(canvas);
    }

} // FabShapeDrawable
