package com.lorsanix.android.tense.parallax;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of views inside a header that move with a parallax effect as the header scrolls away.
 */
public final class ParallaxTarget {

    private final List<ParallaxConfig> configs = new ArrayList<>();

    /**
     * Adds a view with the default {@link AnimationType#PARALLAX} config.
     *
     * @param view The View to move.
     * @return This ParallaxTarget.
     */
    public ParallaxTarget addParallaxView(View view) {
        configs.add(ParallaxConfig.create(AnimationType.PARALLAX, view));
        return this;
    }

    /**
     * @return Whether or not at least one view was added.
     */
    public boolean isValid() {
        for (ParallaxConfig config : configs) {
            if (config.view != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the configs for the header's current scroll.
     *
     * @param progress How far the header has scrolled away, from 0 to 1.
     * @param offset The header's offset in pixels, 0 or less.
     */
    public void animate(float progress, int offset) {
        for (ParallaxConfig config : configs) {
            if (config.view == null || config.type != AnimationType.PARALLAX) {
                continue;
            }
            // PARALLAX: the view is moved back by (end - start) times the header's offset, so with
            // the 0 to -0.5 defaults it keeps half of the header's movement and scrolls at half
            // speed on screen; progress is not needed for this type.
            config.view.setTranslationY(offset * (config.endValue - config.startValue));
        }
    }

}
