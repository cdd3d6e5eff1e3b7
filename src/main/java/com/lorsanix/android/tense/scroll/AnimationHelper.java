package com.lorsanix.android.tense.scroll;

import android.view.View;

/**
 * Moves views by a vertical offset through their translationY.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /**
     * Moves a view vertically.
     *
     * @param view The View to move.
     * @param offset The offset in pixels; negative moves the view up.
     */
    public static void applyOffset(View view, int offset) {
        view.setTranslationY(offset);
    }

    /**
     * @param view The View to read.
     * @return The vertical offset applied to the view, in whole pixels.
     */
    public static int getOffset(View view) {
        return (int) view.getTranslationY();
    }

}
