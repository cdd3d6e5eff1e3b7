package com.lorsanix.android.tense.fab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

/**
 * A round floating action button with a drop shadow. The icon is the ImageButton's image, drawn
 * at its own size in the middle of the circle.
 */
public final class FloatingActionButton extends ImageButton {
    /**
     * Mode of the second pass of {@link FabCircleDrawable}: it cuts the circle out of the shadow
     * pass, leaving only the shadow around it, and the fill is drawn over it by a
     * {@link FabShapeDrawable}. This keeps a translucent fill from showing the shadow through it.
     */
    static final Xfermode XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /** Default fill, the app theme's accent colour. */
    private static final int DEFAULT_FILL_COLOR = 0xFFFF6F00;

    int fillColor;
    int shadowRadius;
    int shadowXOffset;
    int shadowYOffset;
    int shadowColor;
    boolean extraInsetEnabled;
    boolean circleFillsExtraInset;
    int extraInset;
    /**
     * The listener set through {@link #setOnClickListener(View.OnClickListener)}; no initializer,
     * so a listener set by the View constructor for android:onClick is kept.
     */
    View.OnClickListener clickListener;

    private int circleSize;
    private FabShapeDrawable fillDrawable;
    private GestureDetector gestureDetector;
    private Animation showAnimation;
    private Animation hideAnimation;
    private boolean hidden;

    /**
     * Instantiates this FloatingActionButton.
     *
     * @param context The Context the button runs in.
     */
    public FloatingActionButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * Instantiates this FloatingActionButton from a layout.
     *
     * @param context The Context the button runs in.
     * @param attrs The attributes of the layout element.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        fillColor = DEFAULT_FILL_COLOR;
        circleSize = dpToPx(56);
        shadowRadius = dpToPx(3);
        shadowXOffset = 0;
        shadowYOffset = dpToPx(2);
        shadowColor = 0x66000000;

        fillDrawable = new FabShapeDrawable(this, new OvalShape());
        fillDrawable.getPaint().setColor(fillColor);
        setBackground(new LayerDrawable(new Drawable[] {new FabCircleDrawable(this), fillDrawable}));

        // The icon keeps its own size and sits in the middle of the view, over the circle.
        setPadding(0, 0, 0, 0);
        setScaleType(ScaleType.CENTER);

        gestureDetector = new GestureDetector(context, new FabTouchListener(this));
        // Clicks, including android:onClick, go through FabClickListener to clickListener.
        super.setOnClickListener(new FabClickListener(this));
    }

    /**
     * Keeps the listener in {@link #clickListener}; the view itself always reports clicks to a
     * {@link FabClickListener}, which calls it once per click.
     *
     * @param l The listener, or null for none.
     */
    @Override public final void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
        super.setOnClickListener(new FabClickListener(this));
    }

    /**
     * Measures this button at its shape size.
     */
    @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getShapeWidth(), getShapeHeight());
    }

    /**
     * Passes touches to the gesture detector for the pressed look and then to the ImageButton,
     * which performs the click.
     */
    @Override public final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Saves the view state in a {@link ProgressSavedState}.
     */
    @Override public final Parcelable onSaveInstanceState() {
        return new ProgressSavedState(super.onSaveInstanceState());
    }

    /**
     * Restores the view state from a {@link ProgressSavedState}.
     */
    @Override public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof ProgressSavedState) {
            super.onRestoreInstanceState(((ProgressSavedState) state).getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * @return The diameter of the circle in pixels.
     */
    final int getCircleSize() {
        return circleSize;
    }

    /**
     * @return The x coordinate of the circle's center.
     */
    final float getCenterX() {
        return getShapeWidth() / 2f;
    }

    /**
     * @return The y coordinate of the circle's center.
     */
    final float getCenterY() {
        return getShapeHeight() / 2f;
    }

    /**
     * Public because it overrides the hidden View.hasShadow(), which the framework reads only when
     * dumping the view hierarchy.
     *
     * @return Whether or not a shadow is drawn.
     */
    public final boolean hasShadow() {
        return shadowRadius > 0;
    }

    /**
     * @return The width of the circle with its shadow and extra inset on both sides.
     */
    final int getShapeWidth() {
        return circleSize + 2 * (getShadowInset(shadowXOffset) + getExtraInset());
    }

    /**
     * @return The height of the circle with its shadow and extra inset on both sides.
     */
    final int getShapeHeight() {
        return circleSize + 2 * (getShadowInset(shadowYOffset) + getExtraInset());
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            getResources().getDisplayMetrics());
    }

    private int getShadowInset(int offset) {
        return hasShadow() ? shadowRadius + Math.abs(offset) : 0;
    }

    private int getExtraInset() {
        return extraInsetEnabled ? extraInset : 0;
    }

    /**
     * Shows the pressed look: a darker fill.
     */
    final void onTouchDown() {
        float[] hsv = new float[3];
        Color.colorToHSV(fillColor, hsv);
        hsv[2] *= 0.85f;
        fillDrawable.getPaint().setColor(Color.HSVToColor(Color.alpha(fillColor), hsv));
        invalidate();
    }

    /**
     * Restores the normal fill.
     */
    final void onTouchUp() {
        fillDrawable.getPaint().setColor(fillColor);
        invalidate();
    }

    /**
     * Makes this button visible, playing the show animation if one is set. Does nothing when the
     * button is already shown.
     */
    public final void show() {
        if (!hidden) return;
        hidden = false;
        setVisibility(View.VISIBLE);
        if (showAnimation != null) startAnimation(showAnimation);
    }

    /**
     * Hides this button. Does nothing when the button is already hidden.
     *
     * @param animate Whether to play the hide animation, if one is set, or hide at once.
     */
    public final void hide(boolean animate) {
        if (hidden) return;
        hidden = true;
        if (animate && hideAnimation != null) {
            // The parent keeps drawing an invisible child until its animation ends.
            startAnimation(hideAnimation);
        } else {
            clearAnimation();
        }
        setVisibility(View.INVISIBLE);
    }

    /**
     * @param showAnimation The Animation played by {@link #show()}.
     */
    public final void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    /**
     * @param hideAnimation The Animation played by {@link #hide(boolean)}.
     */
    public final void setHideAnimation(Animation hideAnimation) {
        this.hideAnimation = hideAnimation;
    }

    /**
     * Saved state of a {@link FloatingActionButton}; it holds only the superclass state.
     */
    public static class ProgressSavedState extends View.BaseSavedState {

        public static final Parcelable.Creator CREATOR = new ProgressSavedStateCreator();

        ProgressSavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Rebuilds a ProgressSavedState from a Parcel.
         *
         * @param in The Parcel to read.
         */
        public ProgressSavedState(Parcel in) {
            super(in);
        }

    } // ProgressSavedState

} // FloatingActionButton
