/*
 * Makes a ViewPager as tall as its current page and ignores touch input unless paging is enabled.
 * The height comes from measuring one child in onMeasure, and the listener added in the
 * constructor is handed this pager. Both touch overrides return false while pagingEnabled is
 * false, which is its starting value.
 */
package com.belrovio.customviews.dynamicsizeviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.view.pager.HeightWrappingPageListener;

public class HeightWrappingViewPager extends ViewPager {

    public boolean pagingEnabled = false;

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnPageChangeListener(new HeightWrappingPageListener(this));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // An UNSPECIFIED height lets the page report its full natural height, which then
            // becomes this pager's EXACTLY height; with no child at that index the incoming spec
            // is kept.
            view.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(),
                    MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled (boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
