package com.lorsanix.android.tense.fab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * {@link Drawable} that draws a filled circle with a drop shadow, and then the same
 * circle again with the button's xfermode.
 */
final class FabCircleDrawable extends Drawable {
    /** The {@link FloatingActionButton FloatingActionButton} that is drawn. */
    final FloatingActionButton button;

    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    /**
     * Instantiates this FabCircleDrawable.
     *
     * @param button The {@link FloatingActionButton FloatingActionButton} that should be drawn.
     */
    FabCircleDrawable(FloatingActionButton button) {
        this.button = button;

        // A software layer is set because the shadow layer and xfermode painting here rely on it.
        button.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(button.fillColor);
        clearPaint.setXfermode(FloatingActionButton.XFERMODE);

        // The shadow is skipped in the layout editor preview.
        if (!button.isInEditMode()) {
            fillPaint.setShadowLayer(button.shadowRadius, button.shadowXOffset, button.shadowYOffset, button.shadowColor);
        }

        // Integer division when getCircleSize returns an int, so an odd size of 41 gives a radius
        // of 20.
        radius = button.getCircleSize() / 2;

        // The circle grows over the extra inset only when both flags are set; otherwise the inset
        // stays empty.
        if (button.extraInsetEnabled && button.circleFillsExtraInset) {
            // grow the circle over the extra inset
            radius += button.extraInset;
        }
    }

    /**
     * Draws this FabCircleDrawable.
     *
     * @param canvas {@link Canvas Canvas} to draw on.
     */
    @Override public final void draw(Canvas canvas) {
        canvas.drawCircle(button.getCenterX(), button.getCenterY(), radius, fillPaint);
        // The second pass paints the same circle with the button's xfermode over the filled one.
        canvas.drawCircle(button.getCenterX(), button.getCenterY(), radius, clearPaint);
    }

    /** Not used. */
    @Override public final void setAlpha(int alpha) {}

    /** Not used. */
    @Override public final void setColorFilter(ColorFilter cf) {}

    /** Not used. */
    @Override public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

} // FabCircleDrawable
