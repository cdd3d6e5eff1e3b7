/*
 * Shows one grammar chapter as swipeable pages under a tab strip. GrammarPagerAdapter reads the
 * chapter index from the "TAB" intent extra to choose the page count, the titles and the pages.
 * After the strip is styled and bound to the pager, GrammarPageChangeListener uses this activity's
 * tabStrip and tabsContainer fields to restyle the selected tab. The banner ad helper lives from
 * onCreate to onDestroy.
 */
package com.lorsanix.android.tense.grammar;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.questions.AppUtils;

public class GrammarElementActivity extends AppCompatActivity implements ActionBar.TabListener {

    ViewPager pager;
    PagerSlidingTabStrip tabStrip;
    BannerAdView helper;

    LinearLayout tabsContainer;
    private Handler handler;
    /**
     * It reads tabStrip and tabsContainer from this activity when page events come in, so both
     * must be set before paging starts.
     */
    private ViewPager.OnPageChangeListener pageListener = new GrammarPageChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppUtils.applyThemePreference(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_element);

        DrawerLayout mDrawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawers();

        try {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler = new Handler();

        tabStrip = (PagerSlidingTabStrip) this.findViewById(R.id.tabs);
        pager = (ViewPager) this.findViewById(R.id.pager);
        GrammarPagerAdapter adapter = new GrammarPagerAdapter(this, getFragmentManager());
        pager.setAdapter(adapter);
        tabStrip.setShouldExpand(true);
        tabStrip.setAllCaps(false);
        // Sizes are in dp, converted with AppUtils.dpToPx; the transparent underline leaves the 4
        // dp indicator as the only mark under the current tab.
        tabStrip.setTextSize(AppUtils.dpToPx(getResources(), 18));
        tabStrip.setDividerColor(getResources().getColor(R.color.gray8));
        tabStrip.setUnderlineHeight(AppUtils.dpToPx(getResources(), 1));
        tabStrip.setUnderlineColor(getResources().getColor(android.R.color.transparent));
        tabStrip.setIndicatorHeight(AppUtils.dpToPx(getResources(), 4));
        // setViewPager installs the strip's own page listener on the pager and forwards events to
        // delegatePageListener, so the grammar listener is attached here rather than on the pager.
        tabStrip.delegatePageListener = pageListener;
        tabStrip.setViewPager(pager);
        // The strip's first child holds the tab views that AppUtils.highlightSelectedTab styles; tab 0 is
        // marked because no page change has happened yet.
        tabsContainer = (LinearLayout) tabStrip.getChildAt(0);
        AppUtils.highlightSelectedTab(0, tabsContainer, this);

        helper = new BannerAdView(GrammarElementActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.release();
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @SuppressWarnings("unused")
    public void onVerticalBarClick(View view) {


    }

    /**
     * Moves the pager to the selected action-bar tab's position.
     */
    @TargetApi(11)
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        finish();
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


}
