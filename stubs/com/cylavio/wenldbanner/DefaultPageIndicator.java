// Stand-in for the wenldbanner library's dot indicator (not served): one dot per page, the current one in the second drawable.
package com.cylavio.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

public class DefaultPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /** The dots: [0] for the other pages, [1] for the current one. */
    public int[] dotRes = new int[0];
    private int pageCount;
    private int spacing;
    private ViewPager pager;

    public DefaultPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setSpacing(int spacing) {
        this.spacing = spacing;
        refresh();
    }

    /** Makes one dot per page of the pager it listens to. */
    public void refresh() {
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(i == 0 ? 0 : spacing);
            addView(dot, params);
        }
        onPageSelected(pager == null ? 0 : pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount() && dotRes.length == 2; i++) {
            ((ImageView) getChildAt(i)).setImageResource(dotRes[i == position ? 1 : 0]);
        }
    }

    /** One dot per item of [datas] (pages the caller counts itself). */
    public void setmDatas(java.util.List<?> datas) {
        pageCount = datas == null ? 0 : datas.size();
        refresh();
    }

    /** Follows [pager]'s pages. */
    void attach(ViewPager pager) {
        this.pager = pager;
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        refresh();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
