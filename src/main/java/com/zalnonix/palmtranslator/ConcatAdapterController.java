/*
 * Maps positions in one ConcatAdapter onto an ordered list of AdapterWrapper children, each of
 * which carries its own cachedItemCount. findLocation walks the list, subtracting counts until a
 * child covers the position; getOffsetOf sums the counts of earlier children; wrapperFor looks a
 * child up by holder identity; and updateStateRestorationPolicy folds the child policies into one.
 * findLocation hands out a shared cached WrapperLocation, which callers return through
 * releaseLocation.
 */
package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * ConcatAdapter 的控制器类
 */
public class ConcatAdapterController implements AdapterWrapper.WrapperStateListener {

    /**
     * ConcatAdapter
     */
    public final ConcatAdapter concatAdapter;

    /**
     * StableId 存储器
     */
    public final StableIdStorage stableIdStorage;

    /**
     * StableId 策略
     */
    public final ConcatAdapter.Config.StableIdMode stableIdMode;

    /**
     * 用于存储绑定的 RecyclerView 实例的弱引用
     */
    public List<WeakReference<RecyclerView>> attachedRecyclerViews;

    /**
     * ViewHolder 与其所属 AdapterWrapper 的对应关系
     */
    public final IdentityHashMap<RecyclerView.v1oTbDf, AdapterWrapper> wrapperByViewHolder = new IdentityHashMap<>();

    /**
     * 持有所有 AdapterWrapper 实例的列表，用于管理子适配器的包装器
     */
    public List<AdapterWrapper> wrappers;

    /**
     * 创建 ViewType 的工具类
     */
    public final ViewTypeStorage viewTypeStorage;

    // 默认构造
    public ConcatAdapterController(ConcatAdapter concatAdapter, ConcatAdapter.Config config) {
        attachedRecyclerViews = new ArrayList<>();

        wrappers = new ArrayList<>();

        cachedLocation = new WrapperLocation();

        this.concatAdapter = concatAdapter;

        // A null config fails here with a NullPointerException.
        Objects.requireNonNull(config);
        stableIdStorage = new StableIdStorage.DefaultImpl();

        stableIdMode = ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS;

        viewTypeStorage = new ViewTypeStorage.DefaultImpl();
    }

    /**
     * 计算给定的 {@link AdapterWrapper } 在合并中的起始位置。
     * @param wrapper - 用于计算其偏移量的 {@link AdapterWrapper }
     * @return - 合并中 {@code wrapper} 的起始偏移量
     */
    public final int getOffsetOf(AdapterWrapper wrapper) {
        int position = 0;
        // Sums the cachedItemCount of every wrapper before the given one, comparing by identity;
        // with counts 3, 5 and 2, the third starts at 8. A wrapper that is not in the list yields
        // the total count.
        for (AdapterWrapper listEntry : wrappers) {
            if (listEntry == wrapper) {
                break;
            }
            position += listEntry.cachedItemCount;
        }
        return position;
    }

    /**
     * 找到与给定 ViewHolder 绑定的 AdapterWrapper 对象。
     *
     * @param viewHolder ViewHolder 实例，用于查找对应的 AdapterWrapper 对象。如果此视图持有者未绑定到此适配器，则抛出 IllegalStateException。
     * @return 与给定 ViewHolder 绑定的 AdapterWrapper 对象。
     */
    public final AdapterWrapper wrapperFor(RecyclerView.v1oTbDf viewHolder) {
        // IdentityHashMap compares keys by reference, so two distinct holder objects that are
        // equal() still map separately.
        AdapterWrapper wrapper = wrapperByViewHolder.get(viewHolder);
        if (wrapper == null) {
            throw new IllegalStateException(
                    "Cannot find wrapper for " + viewHolder + ", seems like it is not bound by "
                            + "this adapter: " + this);
        }
        return wrapper;
    }

    /**
     * 用于存储给定全局位置在适配器中的本地位置信息的数据类。
     * 该适配器由多个子适配器组成，每个子适配器的数据集合可能会导致全局位置和本地位置存在差异。
     */
    public static class WrapperLocation {
        public AdapterWrapper wrapper;
        public int localPosition;
        /**
         * inUse marks that this instance is currently handed out; while it is set, findLocation
         * allocates a fresh instance instead.
         */
        public boolean inUse;
    }

    public WrapperLocation cachedLocation;

    /**
     * 从这个 ConcatAdapter 获取给定的全局位置的 AdapterWrapper 和封装好的位置信息
     */
    public final WrapperLocation findLocation(int position) {
        WrapperLocation wrapperLocation = cachedLocation;
        // Only one cached instance exists, so if it is still out a new object is returned; callers
        // must release each location for reuse to continue.
        if (wrapperLocation.inUse) {
            wrapperLocation = new WrapperLocation();
        } else {
            wrapperLocation.inUse = true;
        }
        int localPosition = position;
        Iterator<AdapterWrapper> iterator = wrappers.iterator();
        while (iterator.hasNext()) {
            AdapterWrapper entry = iterator.next();
            // Walks the wrappers, subtracting counts: with counts 3 and 5, position 4 skips the
            // first (leaving 1) and lands in the second at localPosition 1.
            if (entry.cachedItemCount > localPosition) {
                wrapperLocation.wrapper = entry;
                wrapperLocation.localPosition = localPosition;
                break;
            } else {
                localPosition -= entry.cachedItemCount;
            }
        }
        // A position at or past the total of all counts leaves wrapper null, so this throws.
        if (wrapperLocation.wrapper == null) {
            throw new IllegalArgumentException(
                    "Cannot find wrapper for " + position);
        }
        return wrapperLocation;
    }

    /**
     * 将不再使用的 {@link WrapperLocation} 对象释放回缓存。
     * @param location 需要释放的 {@link WrapperLocation} 对象
     */
    public final void releaseLocation(WrapperLocation location) {
        location.inUse = false;
        location.wrapper = null;
        // Resetting wrapper to null matters because findLocation's not-found check depends on a
        // reused instance starting with wrapper null.
        location.localPosition = -1;
        cachedLocation = location;
    }

    /**
     * 根据所有子适配器的状态恢复策略计算合并后的策略，并同步到 ConcatAdapter。
     */
    public final void updateStateRestorationPolicy() {
        RecyclerView.Adapter.StateRestorationPolicy mergedPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
        // Starts from ALLOW and switches to PREVENT at the first child that is PREVENT, or
        // PREVENT_WHEN_EMPTY with zero items; for example, children ALLOW and PREVENT_WHEN_EMPTY
        // with 0 items merge to PREVENT.
        for (AdapterWrapper awrapper : wrappers) {
            RecyclerView.Adapter.StateRestorationPolicy childPolicy = awrapper.adapter.getStateRestorationPolicy();
            if (childPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                    || (childPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    && awrapper.cachedItemCount == 0)) {
                mergedPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        // The merged policy is passed to concatAdapter.vikr1ZT only when it differs from the
        // adapter's current policy.
        if (mergedPolicy != concatAdapter.getStateRestorationPolicy()) {
            concatAdapter.vikr1ZT(mergedPolicy);
        }
    }
}
