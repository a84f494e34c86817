/*
 * Base for the footer of a list that loads more items; subclasses create the footer view and
 * locate four state views inside a holder. convert shows exactly one of the complete, loading,
 * fail and end views for the given LoadMoreStatus. It hides the other three with GONE, so the
 * hidden views take no layout space.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public abstract class LoadMoreViewBase {
    public final void setViewVisible(@NotNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NotNull
    public abstract View getLoadCompleteView(@NotNull BaseViewHolder holder);

    @NotNull
    public abstract View createLoadMoreView(@NotNull ViewGroup parent);

    @NotNull
    public abstract View getLoadingView(@NotNull BaseViewHolder holder);

    @NotNull
    public abstract View getLoadFailView(@NotNull BaseViewHolder holder);

    @NotNull
    public abstract View getLoadEndView(@NotNull BaseViewHolder holder);

    public void convert(@NotNull BaseViewHolder holder, @NotNull LoadMoreStatus loadMoreStatus) {
        NullChecks.checkNotNullParameter(holder, "holder");
        NullChecks.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        // Cases rely on the declaration order of LoadMoreStatus through ordinal; an ordinal above
        // 3 matches no case and leaves every visibility as it was.
        switch (loadMoreStatus.ordinal()) {
            // Each case sets all four views, so the result never depends on what an earlier status
            // left visible. Ordinal 0 shows only the loading view.
            case 0: {
                this.setViewVisible(this.getLoadCompleteView(holder), false);
                this.setViewVisible(this.getLoadingView(holder), true);
                this.setViewVisible(this.getLoadFailView(holder), false);
                this.setViewVisible(this.getLoadEndView(holder), false);
                break;
            }
            case 1: {
                this.setViewVisible(this.getLoadCompleteView(holder), true);
                this.setViewVisible(this.getLoadingView(holder), false);
                this.setViewVisible(this.getLoadFailView(holder), false);
                this.setViewVisible(this.getLoadEndView(holder), false);
                break;
            }
            case 2: {
                this.setViewVisible(this.getLoadCompleteView(holder), false);
                this.setViewVisible(this.getLoadingView(holder), false);
                this.setViewVisible(this.getLoadFailView(holder), true);
                this.setViewVisible(this.getLoadEndView(holder), false);
                break;
            }
            // Ordinal 3 shows only the end view; no break is needed because this case closes the
            // switch.
            case 3: {
                this.setViewVisible(this.getLoadCompleteView(holder), false);
                this.setViewVisible(this.getLoadingView(holder), false);
                this.setViewVisible(this.getLoadFailView(holder), false);
                this.setViewVisible(this.getLoadEndView(holder), true);

            }
        }
    }

}
