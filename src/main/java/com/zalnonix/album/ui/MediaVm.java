/*
 * Binds media grid cells for a BindingAdapter and keeps the user's selection. bindItem uses
 * showType to choose which button a cell shows, loads the thumbnail, and attaches the preview,
 * check and long-press handlers. bindItemPayloads and updateRange refresh only the selection
 * marks. checkedItems holds the selection in pick order, and each cell's number is its index there
 * plus one. So every add or removal is followed by a row refresh and by pushing the new size to
 * checkNum, which the constructor receives from outside and shares with its observers.
 */
package com.zalnonix.album.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zalnonix.album.R;
import com.zalnonix.album.bean.MediaItem;
import com.zalnonix.palmtranslator.BindingAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnonix.palmtranslator.CheckClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.zalnonix.palmtranslator.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.zalnonix.palmtranslator.ItemMediaBinding;
import com.zalnonix.palmtranslator.NullChecks;
import com.zalnonix.palmtranslator.MediaPreviewClickListener;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaVm extends BindingAdapter {
    /**
     * Shared with the caller; set to checkedItems.size() after every change to the selection.
     */
    public final MutableLiveData<Integer> checkNum;

    public enum ShowType {
        ONE,
        TWO
    }

    public ShowType showType;
    @Nullable
    public Function2<? super MediaItem, ? super Integer, Unit> itemClickListener;

    /**
     * Kept in pick order, and updateCheckState reads a cell's number from its index here; lookups
     * use MediaItem.equals, so a match on uri or on path both count.
     */
    public final ArrayList<MediaItem> checkedItems;

    /**
     * Upper bound on updateRange additions; the default of 1 allows a single pick.
     */
    public int maxCount;

    public MediaVm(@NotNull MutableLiveData<Integer> mCheckNum) {
        super(R.layout.album_vm_media);
        this.checkNum = mCheckNum;
        showType = ShowType.ONE;
        checkedItems = new ArrayList<>();
        maxCount = 1;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public void bindItem(@NotNull ViewDataBinding viewDataBinding, @NotNull Object data, int position, int itemCount) {
        ItemMediaBinding dataBinding = (ItemMediaBinding) viewDataBinding;
        MediaItem model = (MediaItem) data;
        NullChecks.checkNotNull(dataBinding, "dataBinding");
        NullChecks.checkNotNull(model, "t");
        // ONE shows only the check button and TWO shows only the preview button.
        switch (showType) {
            case ONE:
                FrameLayout btnPreview = dataBinding.btnPreview;
                NullChecks.checkNotNullValue(btnPreview, "dataBinding.btnPreview");
                btnPreview.setVisibility(View.GONE);

                FrameLayout btnCheck = dataBinding.btnCheck;
                NullChecks.checkNotNullValue(btnCheck, "dataBinding.btnCheck");
                btnCheck.setVisibility(View.VISIBLE);//展示选择按钮
                break;
            case TWO:
                FrameLayout btnPreview2 = dataBinding.btnPreview;//展示预览按钮
                NullChecks.checkNotNullValue(btnPreview2, "dataBinding.btnPreview");
                btnPreview2.setVisibility(View.VISIBLE);

                FrameLayout btnCheck2 = dataBinding.btnCheck;//隐藏选择按钮
                NullChecks.checkNotNullValue(btnCheck2, "dataBinding.btnCheck");
                btnCheck2.setVisibility(View.GONE);
        }

        Uri uri = model.uri;
        // Glide request: a placeholder while loading, center crop, no fade, and a thumbnail at 0.6
        // of full size shown first.
        ImageLoader.with(dataBinding.ivImage)
                .asDrawable().load(uri)
                .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_holder_light)//默认预览
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//缓存策略
                        .dontAnimate()).centerCrop()).thumbnail(0.6f).into(dataBinding.ivImage);
        // Runs on every full bind, so a recycled cell's mark, cover and number are overwritten for
        // the new item.
        updateCheckState(dataBinding, model);
        dataBinding.btnPreview.setOnClickListener(new MediaPreviewClickListener(this, model, position));
        dataBinding.btnCheck.setOnClickListener(new CheckClickListener(this, model));
        // Returns true, consuming the press, only when a listener is set; otherwise the long press
        // is left unhandled.
        dataBinding.getRoot().setOnLongClickListener(v -> {
            if (longClickListener != null) longClickListener.invoke(model, position, v);
            return longClickListener != null;
        });
    }

    /**
     * Payload contents are not inspected: any partial rebind only redraws the check state and
     * leaves the image and listeners as they were bound.
     */
    @Override
    public void bindItemPayloads(@NotNull ViewDataBinding viewDataBinding, @NotNull Object data, int position, int itemCount, @NotNull List payloads) {
        ItemMediaBinding dataBinding = (ItemMediaBinding) viewDataBinding;
        MediaItem model = (MediaItem) data;
        NullChecks.checkNotNull(dataBinding, "dataBinding");
        NullChecks.checkNotNull(model, "data");
        NullChecks.checkNotNull(payloads, "payloads");
        updateCheckState(dataBinding, model);
    }

    /**
     * Accepts the two ends in either order and includes both; getItem returns null for positions
     * outside the items, and those are skipped.
     */
    public final void updateRange(int startPosition, int endPosition, boolean add) {
        Log.d("TAG", "updateRange() called with: startPosition = " + startPosition + ", endPosition = " + endPosition + ", add = " + add);
        int min = Math.min(startPosition, endPosition);
        int max = Math.max(startPosition, endPosition);
        for (int i = min; i <= max; i++) {
            //获取对应位置的实体类
            MediaItem itemt = (MediaItem) getItem(i);
            if (add) {
                if (itemt != null) {
                    // Adds an item only if it is not yet selected and the limit has not been
                    // reached; e.g. with maxCount 3 and two picks, a four-item range adds just its
                    // first unselected item.
                    boolean enableAddCheckedItem = !checkedItems.contains(itemt) && checkedItems.size() < maxCount;
                    itemt = enableAddCheckedItem ? itemt : null;
                    if (itemt != null) {
                        checkedItems.add(itemt);
                        notifyItemRangeChanged(i, 1);
                        this.checkNum.setValue(checkedItems.size());
                    }
                }
            } else {
                if (itemt != null) {
                    itemt = checkedItems.contains(itemt) ? itemt : null;
                    if (itemt != null) {
                        // The index is taken before removal so the loop below can renumber every
                        // later pick.
                        int removedIndex = checkedItems.indexOf(itemt);
                        checkedItems.remove(itemt);
                        notifyItemRangeChanged(i, 1);
                        // Picks after the removed one shift down by one; e.g. when [A, B, C] loses
                        // B, C moves from index 2 to 1, so its row is refreshed to show 2 instead
                        // of 3.
                        for (int k = removedIndex; k >= 0 && k < checkedItems.size(); k++) {
                            int pos = getItems().indexOf(checkedItems.get(k));
                            if (pos >= 0) notifyItemRangeChanged(pos, 1);
                        }
                        this.checkNum.setValue(checkedItems.size());
                    }
                }
            }
        }
    }

    /**
     * indexOf gives -1 for an item that is not selected, which clears the selected state, hides
     * the cover and empties the number.
     */
    public final void updateCheckState(ItemMediaBinding dataBinding, MediaItem data) {
        int index = checkedItems.indexOf(data);
        TextView textView = dataBinding.tvCheck;//绑定数值
        NullChecks.checkNotNullValue(textView, "dataBinding.tvCheck");
        textView.setSelected(index >= 0);//index大于等于0表示已选中

        View view = dataBinding.viewCover;//绑定控件
        NullChecks.checkNotNullValue(view, "dataBinding.viewCover");
        view.setVisibility(index < 0 ? View.GONE : View.VISIBLE);//选中时显示遮罩

        TextView textView2 = dataBinding.tvCheck;//绑定序号
        NullChecks.checkNotNullValue(textView2, "dataBinding.tvCheck");
        //检测序号的合法性，不合法赋值 “..."
        textView2.setText(index == -1 ? "" : (index < 0 || 98 < index) ? "..." : String.valueOf(index + 1));
    }


    /**
     * Copies the given list into checkedItems, so later changes to that list do not affect the
     * selection; every row is rebound because any cell's number may have changed.
     */
    public final void setCheckedItems(@NotNull ArrayList<MediaItem> list) {
        NullChecks.checkNotNull(list, "list");
        this.checkedItems.clear();
        this.checkedItems.addAll(list);
        this.checkNum.setValue(this.checkedItems.size());
        notifyDataSetChanged();//刷新视图
    }

    @Nullable
    public Function3<? super MediaItem, ? super Integer, ? super View, Unit> longClickListener;

    /** A long press on a cell: the item, its index and the cell. */
    public final void setLongClickListener(@Nullable Function3<? super MediaItem, ? super Integer, ? super View, Unit> listener) {
        this.longClickListener = listener;
    }

    /** The media shown in the grid, in grid order (the preview pages through them). */
    public final List<MediaItem> selectedMediaList() {
        // Returns a new list, so callers can change it without altering the adapter's items.
        return new ArrayList<MediaItem>(getItems());
    }

    /** The item at position, or null outside the items. */
    public final Object getItem(int position) {
        return position >= 0 && position < getItems().size() ? getItems().get(position) : null;
    }

    /** Shows count items from position again (in the host adapter's rows). */
    public final void notifyItemRangeChanged(int position, int count) {
        // Does nothing until a host adapter is attached; e.g. with one header row, item 0 maps to
        // host row 1.
        if (host != null) {
            host.notifyItemRangeChanged(headerCount + position, count);
        }
    }

    public final void notifyDataSetChanged() {
        refresh();
    }
}
