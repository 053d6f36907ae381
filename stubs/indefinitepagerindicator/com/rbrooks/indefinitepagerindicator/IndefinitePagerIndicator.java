// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator), which no registry serves: a
// row of dots under a ViewPager, the current page's dot filled.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint other = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    /**
     * The library's styling attributes are not read from attrs, so the colours set here stay
     * fixed.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected.setColor(Color.WHITE);
        other.setColor(Color.GRAY);
    }

    public void attachToViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager != null) pager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float start = getWidth() / 2f - step * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius,
                    i == viewPager.getCurrentItem() ? selected : other);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
