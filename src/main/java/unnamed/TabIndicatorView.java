package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.ringtonesound.birdsound.ringtone.R;
import com.ringtonesound.birdsound.ringtone.SlidingTabLayout;

/**
 * A LinearLayout that draws an underline indicator following the scroll position,
 * a thin bottom border and vertical dividers between its children.
 */
public class TabIndicatorView extends LinearLayout {
    private final Paint indicatorPaint;//indicator paint
    private final Paint dividerPaint;//divider paint
    private final Paint bottomBorderPaint;//paint for the thin line along the bottom edge
    private final int bottomBorderThickness;
    private final int selectedIndicatorThickness;
    private final float dividerProportion;//divider height relative to view height, clamped to 0..1

    private final SimpleTabColorizer defaultColorizer;//Indicator draw color
    private final int bottomBorderColor;//bottom border color

    private SlidingTabLayout.TabColorizer customColorizer;
    private int selectedPosition;//current position
    private float positionOffset;

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default, and without this call the indicator, border and
        // dividers would never be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.foregroundColor, outValue, true);
        final int themeForegroundColor = outValue.data;

        // 0x26 is 38 of 255, roughly 15% opacity. The divider default below uses 0x20 = 32, about
        // 12.5%.
        bottomBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);// full opacity = 255

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(0xff33b5e5);
        defaultColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 0x20));

        // Sizes are in dp converted to px. At density 2.0 the border is 4px and the indicator
        // 16px.
        bottomBorderThickness = (int) (2 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        selectedIndicatorThickness = (int) (8 * density);
        indicatorPaint = new Paint();

        dividerProportion = .5f;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    private static int withAlpha(int baseColor, byte alpha) {
        return Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    /**
     * Mixes two colors, taking {@code ratio} of color1 and the rest of color2.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // A ratio of 1 gives color1 and 0 gives color2. With ratio 0.25 and red channels 200 and
        // 100, the result is 125. Alpha is dropped, so the result is opaque.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * offset is the fraction, from 0 to 1, of the way from position toward position + 1.
     */
    public void setScrollPosition(int position, float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * @param colorizer set indicator colors
     */
    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer colorizer) {
        customColorizer = colorizer;
        invalidate();
    }
    /**
     * @param colors set indicator colors
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Clears any custom colorizer so the new default colors take effect.
        customColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // The proportion is clamped to 0..1. At 0.5 on a 48px view, dividers are 24px tall and
        // start at y = 12.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerProportion), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index whenever there are children.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // nextColor gets the offset weight, so at offset 0.3 the result is 30% next
                    // color.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of the edges, e.g. left 0, next left 200 and offset 0.25
                // give 50.
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }
            //draw color line indicator
            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height, indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        final int separatorTop = (height - dividerHeightPx) / 2;
        // childCount - 1 dividers, one at the right edge of every child except the last.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * A simple TabColorizer that returns {@link #indicatorColors} or {@link #dividerColors}
     * (based on provided position) which were set via {@link #setIndicatorColors(int...)} /
     * {@link #setDividerColors(int...)}
     */
    static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        private SimpleTabColorizer() {
        }

        @Override
        public final int getIndicatorColor(int position) {
            // Colors repeat cyclically: with 2 colors, position 3 uses index 1. The array must be
            // non-empty.
            return indicatorColors[position % indicatorColors.length];
        }
        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }
        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
