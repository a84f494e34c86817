/*
 * Keeps the sign preview's page counter in step with its RecyclerView. When scrolling settles, it
 * reads the current position from the fragment's LinearLayoutManager and stores it in the
 * fragment's currentPageIndex. It then caps that index at the adapter's last item and appends a
 * 1-based "current/total" label to tvPageCount.
 */
package com.zalnonix.palmtranslator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment;

import org.jetbrains.annotations.NotNull;

public final class SignScrollListener extends RecyclerView.OnScrollListener {
    public final ActivitySetAndPreviewSignBinding $this_initBinding;
    public final RCSetSignFragment this$0;

    public SignScrollListener(ActivitySetAndPreviewSignBinding binding, RCSetSignFragment rCSetSignFragment) {
        this.$this_initBinding = binding;
        this.this$0 = rCSetSignFragment;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
        NullChecks.checkNotNull(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onScrollStateChanged(recyclerView, i);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the page is recomputed only once scrolling has
        // stopped.
        if (i == 0) {
            LinearLayoutManager layoutManager = this.this$0.layoutManager;
            if (layoutManager != null) {
                this.this$0.currentPageIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                // -1 means no item is fully visible, for example a page taller than the viewport,
                // so the first partly visible item is used instead.
                if (this.this$0.currentPageIndex == -1) {
                    this.this$0.currentPageIndex = layoutManager.findFirstVisibleItemPosition();
                }
                // Caps the index at the last item; with an empty adapter this gives -1, which is
                // shown as 0.
                if (this.this$0.currentPageIndex >= this.this$0.getPagePreviewAdapter().itemCount()) {
                    this.this$0.currentPageIndex = this.this$0.getPagePreviewAdapter().itemCount() - 1;
                }
                AppCompatTextView appCompatTextView = this.$this_initBinding.tvPageCount;
                // The label appends index + 1, '/', and the item count, so index 2 of 5 items adds
                // "3/5".
                appCompatTextView.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, appCompatTextView)
                        .append(this.this$0.currentPageIndex + 1).append('/')
                        .append(this.this$0.getPagePreviewAdapter().itemCount()).toString());
            }
        }
    }
}
