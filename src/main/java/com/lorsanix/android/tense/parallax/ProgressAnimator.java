/*
 * Moves the header on each scroll and records how far the scroll has gone, as a fraction of the
 * max offset. Subclasses read that fraction through getProgress.
 */
package com.lorsanix.android.tense.parallax;

import com.lorsanix.android.tense.scroll.AnimationHelper;
import com.lorsanix.android.tense.scroll.BaseAnimator;

public class ProgressAnimator extends BaseAnimator {

    private float progress;

    @Override
    public void onScroll(int totalOffset) {
        // Math.max stops the applied offset from passing getMaxOffset, while the progress below
        // uses the raw offset.
        AnimationHelper.applyOffset(header, Math.max(totalOffset, getMaxOffset()));
        // An offset equal to half the max gives 0.5; the value is not clamped here.
        progress = totalOffset / (float) getMaxOffset();
    }

    @Override
    protected void onInit() {
    }

    public final float getProgress() {
        return progress;
    }

}
