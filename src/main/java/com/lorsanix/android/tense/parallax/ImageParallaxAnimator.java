/*
 * Extends the progress animator with an optional image target. During init it asks the overridable
 * factory for a ParallaxTarget and keeps the result only if it is valid. Each scroll then clamps
 * the progress and hands it, together with the header's current offset, to that target.
 */
package com.lorsanix.android.tense.parallax;

import com.lorsanix.android.tense.scroll.AnimationHelper;

public class ImageParallaxAnimator extends ProgressAnimator {

    protected ParallaxTarget imageAnimator;
    private boolean hasImage = false;

    private float currentProgress;

    @Override
    protected final void onInit() {
        super.onInit();
        imageAnimator = createImageAnimator();
        hasImage = imageAnimator != null && imageAnimator.isValid();
    }

    @Override
    public final void onScroll(int totalOffset) {
        super.onScroll(totalOffset);

        // Clamping keeps the target's input within 0 to 1; for example 1.4 becomes 1 and -0.2
        // becomes 0.
        currentProgress = Math.max(0, Math.min(getProgress(), 1));

        if (hasImage) {
            imageAnimator.animate(currentProgress, AnimationHelper.getOffset(getHeader()));
        }
    }

    /**
     * The default returns null, so hasImage stays false and scrolls skip the image step;
     * subclasses override this.
     */
    public ParallaxTarget createImageAnimator() {
        return null;
    }

}
