/*
 * A horizontal row of image buttons kept in step with a `ViewPager`. `setViewPager` builds one
 * button per adapter page, using icons from the adapter. A click moves the pager to that page, and
 * a page-change listener marks the matching button. Selection is kept by child index, which lines
 * up with page position because the buttons are added in page order.
 */
package com.prirara.freefire.new2019.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * One icon tab per page of a ViewPager; the current page's tab is marked selected.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    /**
     * The selected tab's background colour; all other tabs get `TAB_COLOR`.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#00796B");
    private static final int TAB_COLOR = Color.parseColor("#CFD8DC");

    /**
     * Read only while tabs are built, so it must be set before `setViewPager` to take effect.
     */
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set already and provide icons.
     */
    public void setViewPager(final ViewPager pager) {
        // Drops tabs from any earlier call, so the strip always mirrors the adapter given last.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // The adapter must be non-null and must implement `IconTabProvider`. Otherwise this loop
        // or the cast below throws.
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the loop index, captured by the click listener for its own page.
            final int position = i;
            ImageButton tab = new ImageButton(getContext());
            tab.setImageResource(((IconTabProvider) adapter).getPageIconResId(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 shares the strip's width equally among the tabs; otherwise
            // each tab is as wide as its icon.
            addView(tab, shouldExpand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener only reports changes, so the page that is current now is marked here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? SELECTED_COLOR : TAB_COLOR);
        }
    }
}
