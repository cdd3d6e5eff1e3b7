/*
 * Keeps the chapter's tab strip in step with paging: on every scroll step it resets the strip's
 * vertical translation to 0, and when a page is selected it has AppUtils.highlightSelectedTab
 * restyle the tab at that position.
 */
package com.lorsanix.android.tense.grammar;

import android.support.v4.view.ViewPager;

import com.lorsanix.android.tense.questions.AppUtils;

final class GrammarPageChangeListener implements ViewPager.OnPageChangeListener {

	final GrammarElementActivity activity;

	GrammarPageChangeListener(GrammarElementActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unused")
	public final void onPageScrollStateChanged(int state) {
	}

	@SuppressWarnings("all")
	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		activity.tabStrip.setTranslationY(0);
	}

	@Override
	public final void onPageSelected(int position) {
		AppUtils.highlightSelectedTab(position, activity.tabsContainer, activity);
	}

}
