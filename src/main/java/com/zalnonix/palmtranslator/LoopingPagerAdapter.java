/*
 * Serves pages to a ViewPager and can make a list loop endlessly. When looping, it reports 600
 * times as many pages as there are items and maps each virtual position back to an item by modulo.
 * Page holders move between an active list and a recycled list as pages are created and destroyed,
 * and are reused by view type. Looping is on only when it is requested and there are at least two
 * items.
 */
package com.zalnonix.palmtranslator;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.List;

public class LoopingPagerAdapter<T> extends BasePagerAdapter {
    public List<T> items;
    public AdapterDelegate viewFactory;
    public ViewPager viewPager;
    public BannerItemClickListener pageListener;
    public DataSetObservable dataObservable = new DataSetObservable();
    public boolean looping = true;
    public boolean loopRequested;
    /**
     * Holds the holders of destroyed pages until instantiateItem reuses them.
     */
    public LinkedList<ViewHolder> recycledViews = null;
    public LinkedList<ViewHolder> activeViews = null;
    public boolean needsRebind = false;

    public LoopingPagerAdapter(AdapterDelegate viewFactory) {
        this.viewFactory = viewFactory;
        this.recycledViews = new LinkedList<>();
        this.activeViews = new LinkedList<>();
        this.updateLooping(true);
    }

    public int getWrappedPosition(int virtualPosition, int virtualCount) {
        return this.looping ? virtualPosition + virtualCount - (this.getDataSize() == 0? 0: virtualPosition % this.getDataSize()) : (virtualCount < 0 ? 0 : virtualCount);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int virtualPosition) {
        // Virtual position modulo item count: with 3 items, virtual page 7 shows item 1. Empty
        // data maps to 0.
        int realPosition = this.getDataSize() == 0? 0: virtualPosition % this.getDataSize();
        int viewType = this.viewFactory.getItemViewType(realPosition);

        // Prefer a recycled holder of the same type that last showed this position.
        ViewHolder viewHolder = null;
        int i;
        for(i = this.recycledViews.size() - 1; i >= 0; --i) {
            ViewHolder candidate = this.recycledViews.get(i);
            if (viewType == candidate.viewType && candidate.position == virtualPosition) {
                viewHolder = candidate;
                this.recycledViews.remove(viewHolder);
                break;
            }
        }

        if (viewHolder == null) {
            // With no exact match, any holder of the same view type is reused and rebound below.
            for(i = this.recycledViews.size() - 1; i >= 0; --i) {
                ViewHolder candidate = this.recycledViews.get(i);
                if (viewType == candidate.viewType) {
                    viewHolder = candidate;
                    this.recycledViews.remove(viewHolder);
                    break;
                }
            }
        }

        if (viewHolder == null) {
            // viewPager must be set before the first page is built, because its context is used
            // here.
            viewHolder = this.viewFactory.createViewHolder(this.viewPager.getContext(), container, realPosition, viewType);
        }

        this.activeViews.add(viewHolder);
        viewHolder.itemView.setOnClickListener(new PageClickListener(this, realPosition));
        // Binding is skipped when the reused holder last showed this same virtual position and no
        // rebind is pending, so an exact recycled match keeps its content.
        if (this.items != null && !this.items.isEmpty() && (this.needsRebind || virtualPosition != viewHolder.position)) {
            this.viewFactory.bindViewHolder(container.getContext(), viewHolder, realPosition, this.items.get(realPosition));
        }

        viewHolder.position = virtualPosition;
        View view = viewHolder.itemView;
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // ViewPager reads -1 as POSITION_UNCHANGED and -2 as POSITION_NONE, so a pending rebind
        // makes it drop and recreate its pages.
        return !this.needsRebind ? -1 : -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // When looping, expose many virtual pages so the pager can scroll either way.
        return this.looping ? this.getDataSize() * 600 : this.getDataSize();
    }

    public void updateLooping(boolean loop) {
        this.loopRequested = loop;
        // A single item never loops: with 1 item, shouldLoop is false even when loop is true.
        boolean shouldLoop = loop && this.getDataSize() > 1;
        // XOR is true only when the state actually changes, so observers are notified once per
        // change. The constructor runs with no items, so looping switches from true to false
        // there.
        if (this.looping ^ shouldLoop) {
            this.looping = shouldLoop;
            this.dataObservable.notifyChanged();
        }

    }

    public int getCenteredPosition(int position) {
        // Starts in the middle of the virtual range: with 4 items and 2400 pages, position 0
        // becomes 1200, which still maps to item 0 and leaves 1200 pages each way.
        return this.looping ? position + this.getDataSize() * 300 : position;
    }

    public int getRealPosition(int position) {
        return this.getDataSize() == 0? 0: position % this.getDataSize();
    }

    public int getDataSize() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        ViewHolder viewHolder = null;

        int i;
        for(i = this.activeViews.size() - 1; i >= 0; --i) {
            ViewHolder candidate = this.activeViews.get(i);
            // Holders are matched by virtual position only; if no active holder has it, the view
            // is removed but nothing is recycled.
            if (candidate.position == position) {
                viewHolder = candidate;
                this.activeViews.remove(viewHolder);
                break;
            }
        }

        if (viewHolder != null) {
            this.recycledViews.add(viewHolder);
        }

    }
}
