/*
 * Hides the fragment's floating action button while the list scrolls down and shows it when the
 * list scrolls up. Steps no larger than the fragment's scrollThreshold are ignored.
 */
package com.lorsanix.android.tense.quiz;

import android.support.v7.widget.RecyclerView;

import com.lorsanix.android.tense.fab.FloatingActionButton;

final class FabScrollListener extends RecyclerView.OnScrollListener {

	final PracticeFragment fragment;
	final FloatingActionButton fab;

	FabScrollListener(PracticeFragment fragment, FloatingActionButton fab) {
		super();
		this.fragment = fragment;
		this.fab = fab;
	}

	@Override
	public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

		super.onScrolled(recyclerView, dx, dy);
		// With a threshold of 4, a dy of 4 or -3 leaves the button alone; a positive dy means the
		// content scrolled down.
		if (Math.abs(dy) > fragment.scrollThreshold) {
			if (dy > 0) {
				fab.hide(true);
			} else {
				fab.show();
			}
		}

	}

}
