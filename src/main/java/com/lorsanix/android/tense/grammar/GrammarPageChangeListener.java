package com.lorsanix.android.tense.grammar;

import android.support.v4.view.dk;

import com.lorsanix.android.tense.questions.AppUtils;

/**
 * Page events from the tab strip's pager, used to keep the tab highlight in step with the page.
 */
final class GrammarPageChangeListener implements dk {

	final GrammarElementActivity activity;

	GrammarPageChangeListener(GrammarElementActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unused")
	public final void a(int position) {
	}

	@SuppressWarnings("all")
	@Override
	public final void a(int position, float positionOffset,
			int positionOffsetPixels) {
		// Keeps the strip in place while pages scroll.
		activity.tabStrip.setTranslationY(0);
	}

	@Override
	public final void b(int position) {
		// Moves the highlight once a page is selected.
		AppUtils.selectTab(position, activity.linearLayout, activity);
	}

}
