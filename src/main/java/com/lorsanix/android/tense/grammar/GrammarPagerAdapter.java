package com.lorsanix.android.tense.grammar;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.lorsanix.android.tense.R;

/**
 * Makes one GrammarWebFragment per tab title of the chapter given by the "TAB" extra.
 */
public final class GrammarPagerAdapter extends FragmentPagerAdapter {
    final GrammarElementActivity activity;

    /**
     * Instantiates this GrammarPagerAdapter.
     *
     * @param activity        The GrammarElementActivity that uses this
     *                        GrammarPagerAdapter.
     */
    public GrammarPagerAdapter(GrammarElementActivity activity,
                               FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    private int[] tabIcons = {
            R.drawable.ic_home_black_24dp,
            R.drawable.ic_list_black_24dp,
            R.drawable.ic_quiz_24dp,
            R.drawable.ic_quiz_24dp
    };

    /**
     * Returns the Fragment for the specific position.
     *
     * @param position The position of the Fragment.
     * @return The Fragment for the specified position.
     */
    @Override
    public final Fragment getItem(int position) {
        // Without the extra, chapter 2 is used; every lookup here must use the same default so
        // that count, titles and pages agree.
        int chapter = activity.getIntent().getIntExtra("TAB", 2);

        return new GrammarWebFragment(chapter, position);
    }

    /**
     * Returns the amount of pages.
     *
     * @return The amount of pages.
     */
    @Override
    public final int getCount() {
        int chapter = activity.getIntent().getIntExtra("TAB", 2);
        // The page count comes from chapterTabs, but the pages themselves are read from
        // pageResources of the same row, so the two row lengths must match.
        return GrammarData.chapterTabs[chapter].length;
    }

    /**
     * Returns the page title for the nth page.
     *
     * @param position The position of the page.
     * @return The page title of the nth page.
     */
    @Override
    public final CharSequence getPageTitle(int position) {
        int chapter = activity.getIntent().getIntExtra("TAB", 2);

        return GrammarData.chapterTabs[chapter][position];
    }

    public final int getTabIcon(int position) {
        // Only positions 0 to 3 exist; a higher position throws ArrayIndexOutOfBoundsException.
        return tabIcons[position];
    }


}
