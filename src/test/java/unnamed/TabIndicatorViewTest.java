/*
 * Robolectric tests of the TabIndicatorView that SlidingTabLayout holds as its only child, driven
 * by a three-page ViewPager titled "Page 0" to "Page 2". Each check draws the strip onto
 * IndicatorCanvas and compares the left and right edges and colour it keeps with the tab views'
 * bounds. The cases cover following the pager, a half-way drag, colours repeating by position, a
 * custom colorizer taking over, and a tab click selecting its page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ringtonesound.birdsound.ringtone.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorViewTest {
    private SlidingTabLayout tabs;
    private ViewPager pager;
    private TabIndicatorView strip;

    /** Keeps the first rectangle drawn, the indicator under the selected tab. */
    private static class IndicatorCanvas extends Canvas {
        /**
         * -1 means nothing has been drawn yet. Real left edges here are 0 or more, so every
         * rectangle after the first is ignored.
         */
        float left = -1;
        float right;
        int color;

        @Override
        public void drawRect(float l, float t, float r, float b, Paint paint) {
            if (left < 0) {
                left = l;
                right = r;
                color = paint.getColor();
            }
        }
    }

    private IndicatorCanvas draw() {
        IndicatorCanvas canvas = new IndicatorCanvas();
        // onDraw is called directly so the check needs no real rendering pass.
        strip.onDraw(canvas);
        return canvas;
    }

    private View tab(int position) {
        return strip.getChildAt(position);
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new SlidingTabLayout(activity, null);
        pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Plain empty pages are enough, since only the pager's scrolling and titles matter
                // here.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Page " + position;
            }
        });
        root.addView(tabs);
        // Height 0 with weight 1 gives the pager the space left below the tabs, so it has a width
        // to drag across.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Called after the adapter is set, because setViewPager reads the page count and titles at
        // that moment.
        tabs.setViewPager(pager);
        activity.setContentView(root);
        // Idling lets layout run so that every tab has bounds before any check.
        shadowOf(Looper.getMainLooper()).idle();
        strip = (TabIndicatorView) tabs.getChildAt(0);
    }

    @Test
    public void indicatorFollowsThePagerInTheColoursGiven() {
        tabs.setSelectedIndicatorColors(Color.RED, Color.GREEN, Color.BLUE);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        IndicatorCanvas drawn = draw();
        // Page 1 takes entry 1 of the colour list, which is green.
        assertEquals(Color.GREEN, drawn.color);
        assertEquals(tab(1).getLeft(), drawn.left, 0);
        assertEquals(tab(1).getRight(), drawn.right, 0);

        // Half way from page 1 to page 2.
        pager.beginFakeDrag();
        // Dragging left by half the pager's width moves half way toward page 2. The expected edges
        // are the midpoints of the two tabs' edges, truncated to int.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        drawn = draw();
        assertEquals((int) ((tab(1).getLeft() + tab(2).getLeft()) / 2f), drawn.left, 0);
        assertEquals((int) ((tab(1).getRight() + tab(2).getRight()) / 2f), drawn.right, 0);
        pager.endFakeDrag();

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return Color.YELLOW;
            }

            @Override
            public int getDividerColor(int position) {
                return Color.GRAY;
            }
        });
        // The colorizer overrides the colour list set at the start of the test.
        assertEquals(Color.YELLOW, draw().color);

        tab(2).performClick();
        // The click listener that setViewPager gave tab 2 selects page 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void indicatorBlendsTowardTheNextTabAndColoursRepeatByPosition() {
        tabs.setSelectedIndicatorColors(Color.RED, Color.BLUE);
        // Page 0 with offset 0.25 puts the indicator a quarter of the way toward tab 1.
        strip.setScrollPosition(0, 0.25f);
        IndicatorCanvas drawn = draw();
        // A quarter of the next tab's blue, three quarters of red.
        assertEquals(Color.rgb(191, 0, 63), drawn.color);
        // The left edge blends with the same weights, 0.25 of tab 1's plus 0.75 of tab 0's,
        // truncated to int.
        assertEquals((int) (0.25f * tab(1).getLeft() + 0.75f * tab(0).getLeft()), drawn.left, 0);

        // Two colours over three tabs: the third takes the first colour, and the last tab has no
        // next one to blend toward.
        strip.setScrollPosition(2, 0.5f);
        drawn = draw();
        assertEquals(Color.RED, drawn.color);
        assertEquals(tab(2).getLeft(), drawn.left, 0);
        assertEquals(tab(2).getRight(), drawn.right, 0);
    }
}
