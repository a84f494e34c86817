/*
 * Keeps an image preview in step with its pager. When a page is selected, it records the position
 * on the fragment and updates the title counter and the select button. It then moves the view
 * model's current item and scrolls the thumbnail list to that item. The fragment, its data binding
 * and its view model are shared state that this listener writes.
 */
package com.zalnonix.palmtranslator;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zalnonix.album.bean.MediaItem;

import java.util.List;
import java.util.Objects;

public final class PageSelectListener implements ViewPager.OnPageChangeListener {
    public final PreviewBinding2 binding;
    public final LinearLayoutManager layoutManager;
    public final ImagePreviewPageFragment fragment;

    public PageSelectListener(PreviewBinding2 previewBinding2, ImagePreviewPageFragment imagePreviewPageFragment, LinearLayoutManager linearLayoutManager) {
        this.binding = previewBinding2;
        this.fragment = imagePreviewPageFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        ImagePreviewPageFragment fragment = this.fragment;
        // Stored first, because the title and the item lookup below read the position back from
        // the fragment.
        fragment.position = i;
        TextView textView = ((PreviewBinding2) fragment.mDataBinding).tvTitle;
        NullChecks.checkExpressionValue(textView, "mDataBinding.tvTitle");
        // The counter is one-based, e.g. page index 2 of 5 images shows 3/5.
        textView.setText(this.fragment.position + 1 + "/" + ImagePreviewPageFragment.getImageList(this.fragment).size());
        int position = this.fragment.position;
        List list = this.fragment.imageList;
        NullChecks.checkNotNull(list, "list");
        // The lookup is bounds-guarded: an empty list or a position past the end leaves the item
        // null, and the rest of the update is skipped.
        MediaItem mediaItem = (MediaItem) (!list.isEmpty() && position < list.size() ? list.get(position) : null);
        if (mediaItem != null) {
            TextView textView2 = this.binding.btnSelect;
            NullChecks.checkExpressionValue(textView2, "btnSelect");
            textView2.setSelected(this.fragment.viewModel.isSelected(mediaItem));
            ImageSelector viewModel = this.fragment.viewModel;
            Objects.requireNonNull(viewModel);
            NullChecks.checkNotNull(mediaItem, "currentPageItem");
            // Both the previous and the new current item are refreshed so both get redrawn. The
            // index returned by refreshing the new item decides where the thumbnail list scrolls.
            MediaItem mediaItem2 = viewModel.currentItem;
            viewModel.currentItem = mediaItem;
            viewModel.refreshItem(mediaItem2);
            int index = viewModel.refreshItem(viewModel.currentItem);
            ImagePreviewPageFragment fragment2 = this.fragment;
            // The scroll is posted to the recycler view, so it runs later on the UI thread rather
            // than inside this callback.
            LinearLayoutManager manager = this.layoutManager;
            ((PreviewBinding2) fragment2.mDataBinding).recyclerView.post(new ScrollToCenterTask(fragment2, manager, index));
        }
    }
}
