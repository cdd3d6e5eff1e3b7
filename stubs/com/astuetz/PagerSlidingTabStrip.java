/*
 * Stand-in for astuetz's PagerSlidingTabStrip (not served by any registry here): a scrolling row
 * of text tabs for a ViewPager with a selected-tab indicator, with the members this app calls.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Child 0 is a LinearLayout holding one TextView per page; tapping a tab selects its page. Page
 * events of the pager are forwarded to the public listener {@link #a_3}.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Receives the pager's page events when set. */
    public ViewPager.OnPageChangeListener a_3;

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int selectedPosition;
    private float selectedOffset;

    private boolean expandTabs;
    private boolean allCaps = true;
    private int textSizePx;
    private int dividerColor = 0x1A000000;
    private int lineWidthPx = 1;
    private int underlineColor = 0x1A000000;
    private int indicatorHeightPx = 8;
    private int indicatorColor = 0xFF666666;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the tabs share the strip's width equally (should-expand on). */
    public void b() {
        expandTabs = true;
        updateTabs();
    }

    /** Turns off all-caps tab titles. */
    public void a() {
        allCaps = false;
        updateTabs();
    }

    /** Sets the tab text size in pixels. */
    public void e(int textSizePx) {
        this.textSizePx = textSizePx;
        updateTabs();
    }

    /** Sets the colour of the vertical dividers between tabs. */
    public void b(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** Sets the thickness in pixels of the dividers and of the underline. */
    public void d(int lineWidthPx) {
        this.lineWidthPx = lineWidthPx;
        invalidate();
    }

    /** Sets the colour of the underline along the bottom of the strip. */
    public void c(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    /** Sets the height in pixels of the selected-tab indicator. */
    public void a(int indicatorHeightPx) {
        this.indicatorHeightPx = indicatorHeightPx;
        invalidate();
    }

    /** Makes one tab per page title of the pager's adapter and follows the pager's page events. */
    public void a(ViewPager pager) {
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("The ViewPager has no adapter");
        }
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabsContainer.addView(newTab(i, adapter.getPageTitle(i)));
        }
        updateTabs();
        pager.addOnPageChangeListener(new PageListener());
        selectedPosition = pager.getCurrentItem();
        selectedOffset = 0f;
        invalidate();
    }

    private TextView newTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            child.setLayoutParams(expandTabs
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            if (child instanceof TextView) {
                TextView tab = (TextView) child;
                tab.setAllCaps(allCaps);
                if (textSizePx > 0) {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();

        // Selected-tab indicator, sliding towards the next tab while a page scrolls.
        View tab = tabsContainer.getChildAt(Math.min(selectedPosition, count - 1));
        float left = tab.getLeft();
        float right = tab.getRight();
        if (selectedOffset > 0f && selectedPosition < count - 1) {
            View next = tabsContainer.getChildAt(selectedPosition + 1);
            left += selectedOffset * (next.getLeft() - left);
            right += selectedOffset * (next.getRight() - right);
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeightPx, right, height, paint);

        // Underline along the whole strip.
        paint.setColor(underlineColor);
        canvas.drawRect(0, height - lineWidthPx, tabsContainer.getWidth(), height, paint);

        // Dividers between tabs.
        paint.setColor(dividerColor);
        int inset = height / 4;
        for (int i = 0; i < count - 1; i++) {
            View child = tabsContainer.getChildAt(i);
            canvas.drawRect(child.getRight(), inset, child.getRight() + lineWidthPx,
                    height - inset, paint);
        }
    }

    private void scrollToTab(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        scrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    /** Tracks the selected page for the indicator and forwards every event to a_3. */
    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            selectedPosition = position;
            selectedOffset = positionOffset;
            invalidate();
            if (a_3 != null) {
                a_3.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            selectedOffset = 0f;
            scrollToTab(position);
            invalidate();
            if (a_3 != null) {
                a_3.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                selectedPosition = pager.getCurrentItem();
                selectedOffset = 0f;
                invalidate();
            }
            if (a_3 != null) {
                a_3.onPageScrollStateChanged(state);
            }
        }
    }
}
