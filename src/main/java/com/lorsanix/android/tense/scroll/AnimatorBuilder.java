package com.lorsanix.android.tense.scroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanix.android.tense.R;

/**
 * Ties a {@link BaseAnimator} to the scrolling of a RecyclerView.
 */
public final class AnimatorBuilder {

    private final RecyclerView recyclerView;
    private ViewGroup container;
    private View header;
    private BaseAnimator animator;

    private AnimatorBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * @param recyclerView The RecyclerView whose scrolling drives the animator.
     * @return A new AnimatorBuilder.
     */
    public static AnimatorBuilder forRecyclerView(RecyclerView recyclerView) {
        return new AnimatorBuilder(recyclerView);
    }

    /**
     * @param container The ViewGroup that holds the header.
     * @return This AnimatorBuilder.
     */
    public AnimatorBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Takes the header from the container: the view with the id header.
     *
     * @return This AnimatorBuilder.
     */
    public AnimatorBuilder applyDefaults() {
        header = container.findViewById(R.id.header);
        return this;
    }

    /**
     * @param animator The BaseAnimator that animates the header.
     * @return This AnimatorBuilder.
     */
    public AnimatorBuilder setAnimator(BaseAnimator animator) {
        this.animator = animator;
        return this;
    }

    /**
     * Initialises the animator with the header and starts passing it the scroll offset. The
     * listener is added, so other scroll listeners of the RecyclerView keep working.
     */
    public void build() {
        animator.init(header);
        recyclerView.addOnScrollListener(new OffsetScrollListener(animator));
    }

    /**
     * Sums the vertical scroll and passes minus the total to the animator.
     */
    private static final class OffsetScrollListener extends RecyclerView.OnScrollListener {

        final BaseAnimator animator;
        private int totalDy;

        OffsetScrollListener(BaseAnimator animator) {
            this.animator = animator;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            totalDy += dy;
            animator.onScroll(-totalDy);
        }

    }

}
