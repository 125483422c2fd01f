/*
 * Shows one clickable title per page of a ViewPager, inside a TabIndicatorView strip that scrolls
 * sideways. setViewPager links the two in both directions: pager scroll events move the strip's
 * indicator, and tapping a title selects its page. The pager's adapter must already be set,
 * because setViewPager reads the page count and titles only once, so pages added later get no tab.
 * The colour setters pass straight through to the strip.
 */
package com.ringtonesound.birdsound.ringtone;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import unnamed.TabIndicatorView;

/**
 * A row of tab titles, one per page of a ViewPager, over a strip whose indicator follows the
 * pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator and divider colour for a tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final TabIndicatorView tabStrip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip across the whole view when the titles together are
        // narrower than the view.
        setFillViewport(true);
        tabStrip = new TabIndicatorView(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.setCustomTabColorizer(colorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setViewPager(final ViewPager viewPager) {
        // setOnPageChangeListener holds a single listener, so this call replaces any listener the
        // pager had before.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 toward 1 as the pager moves toward the next page, so
                // the indicator slides between tabs while the user drags.
                tabStrip.setScrollPosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabStrip.setScrollPosition(position, 0);
            }
        });

        PagerAdapter adapter = viewPager.getAdapter();
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px of padding on each side.
        final int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabTitle = new TextView(getContext());
            tabTitle.setText(adapter.getPageTitle(i));
            tabTitle.setGravity(Gravity.CENTER);
            tabTitle.setPadding(padding, padding, padding, padding);
            // Copied into a final local so that each lambda keeps its own index.
            final int position = i;
            tabTitle.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabTitle);
        }
    }
}
