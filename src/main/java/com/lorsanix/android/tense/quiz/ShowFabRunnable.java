/*
 * Runs once, from the fragment's delayed post, to reveal the floating action button. It then loads
 * the slide-from-bottom show and hide animations so that later show and hide calls from the scroll
 * listener animate.
 */
package com.lorsanix.android.tense.quiz;

import android.view.animation.AnimationUtils;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.fab.FloatingActionButton;

final class ShowFabRunnable implements Runnable {

	final PracticeFragment fragment;
	final FloatingActionButton fab;

	ShowFabRunnable(PracticeFragment fragment, FloatingActionButton fab) {
		this.fragment = fragment;
		this.fab = fab;
	}

	@Override
	public final void run() {
		fab.show();
		// Any exception thrown while loading the animations is caught and ignored, so the button
		// stays shown either way.
		try {
			fab.setShowAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.show_from_bottom));
			fab.setHideAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.hide_to_bottom));
		} catch (Exception e) {
		}
	}

}
