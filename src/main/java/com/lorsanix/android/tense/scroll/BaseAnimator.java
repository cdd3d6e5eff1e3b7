package com.lorsanix.android.tense.scroll;

import android.view.View;

/**
 * Animates a header from the scroll offset of a list. It is set up by {@link AnimatorBuilder}.
 */
public abstract class BaseAnimator {

    protected View header;

    /**
     * Sets the header and lets the subclass set itself up.
     *
     * @param header The View that is animated.
     */
    final void init(View header) {
        this.header = header;
        onInit();
    }

    /**
     * Is invoked once the header is set.
     */
    protected abstract void onInit();

    /**
     * Is invoked when the list scrolls.
     *
     * @param totalOffset Minus the total distance scrolled, so 0 or less.
     */
    public abstract void onScroll(int totalOffset);

    public final View getHeader() {
        return header;
    }

    /**
     * @return The offset at which the header is fully out of sight: minus its height.
     */
    public final int getMaxOffset() {
        return -header.getHeight();
    }

}
