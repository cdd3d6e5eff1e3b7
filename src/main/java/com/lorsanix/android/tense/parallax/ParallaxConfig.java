/*
 * Holds one animation setting for a view: its type, start and end values and an optional
 * interpolator. Instances come only from create, which sets the range to 0 through -0.5 and leaves
 * the interpolator null. Equality and hashing use only the view's identity and the type, so two
 * configs that differ only in their values count as equal.
 */
package com.lorsanix.android.tense.parallax;

import android.view.View;
import android.view.animation.Interpolator;

public final class ParallaxConfig {

    View view;
    Interpolator interpolator;

    AnimationType type;
    float startValue;
    float endValue;

    private ParallaxConfig(AnimationType type) {
        this.type = type;
    }

    public static ParallaxConfig create(AnimationType type, View view) {
        ParallaxConfig config = new ParallaxConfig(type);
        config.view = view;
        config.startValue = 0f;
        config.endValue = -0.5f;
        config.interpolator = null;

        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ParallaxConfig other = (ParallaxConfig) obj;
        return (view == other.view && type == other.type);
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        result = 31 * result + view.hashCode();
        return result;
    }

}
