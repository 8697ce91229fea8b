// Stand-in for the PageIndicatorView library: one dot per page of the ViewPager it follows, the current page's dot darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFFBBBBBB;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 4 dp and the colours are constants; attrs only reaches View,
        // whereas the library reads these from layout attributes.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    /**
     * Follows pager from now on: its page count, read when drawing, and its current page.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        selection = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getCount() * 3 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The dots sit in a row in the middle of the view, each 3 radii from the next.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float x = (getWidth() - (count - 1) * 3 * radius) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x + i * 3 * radius, y, radius, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        selection = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }
}
