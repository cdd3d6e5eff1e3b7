/*
 * Supplies the quiz header's parallax target. The view with id header_image inside the header is
 * registered as the only parallax view, so the inherited scroll handling moves it as the list
 * scrolls.
 */
package com.lorsanix.android.tense.quiz;

import android.view.View;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.parallax.ImageParallaxAnimator;
import com.lorsanix.android.tense.parallax.ParallaxTarget;

final class HeaderParallaxAnimator extends ImageParallaxAnimator {

    final PracticeFragment fragment;

    HeaderParallaxAnimator(PracticeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final ParallaxTarget createImageAnimator() {
        View headerImage = getHeader().findViewById(R.id.header_image);
        return new ParallaxTarget()
                .addParallaxView(headerImage);
    }

}
