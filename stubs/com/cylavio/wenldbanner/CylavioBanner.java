// Stand-in for the wenldbanner library's banner view (not served): pages from an AdapterDelegate, an indicator view below.
package com.cylavio.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.zalnonix.palmtranslator.AdapterDelegate;
import com.zalnonix.palmtranslator.ViewHolder;
import java.util.List;

public class CylavioBanner<T> extends FrameLayout {
    public final BannerViewPager viewPager;
    public View indicatorView;

    public CylavioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new View(context);
        addView(indicatorView);
    }

    /** Shows one page per item, each made and filled by [delegate]. */
    public void setPages(final AdapterDelegate<T> delegate, final List<T> data) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ViewHolder holder = delegate.createViewHolder(getContext(), container, delegate.getItemViewType(position), data.size());
                holder.position = position;
                delegate.bindViewHolder(getContext(), holder, position, data.get(position));
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(position);
                });
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private com.zalnonix.palmtranslator.BannerItemClickListener itemClickListener;

    /** Told of a click on a page. */
    public void setOnItemClickListener(com.zalnonix.palmtranslator.BannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
        if (listener instanceof DefaultPageIndicator) {
            ((DefaultPageIndicator) listener).attach(viewPager);
        }
    }

    /** Puts the indicator at the bottom centre, [bottomDp] above the edge, its dots [spacingDp] apart. */
    public void setIndicatorMargins(int spacingDp, int bottomDp) {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (bottomDp * density);
        indicatorView.setLayoutParams(params);
        if (indicatorView instanceof DefaultPageIndicator) {
            ((DefaultPageIndicator) indicatorView).setSpacing((int) (spacingDp * density));
        }
    }
}
