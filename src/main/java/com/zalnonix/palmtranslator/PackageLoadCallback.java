/*
 * Handles the result of loading translation packages. On success it sorts the unavailable packages
 * by name and asks the owning OfflineTranslateFragment to download each one, except items matching
 * two excluded names. It then refreshes the fragment's RecyclerView. The fragment is looked up
 * again through the DownloadAllPkgAction held from construction each time it is needed. onError
 * only null-checks the message and changes no state.
 */
package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.DownloadAllPkgAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PackageLoadListener 实现类
 *
 * 对翻译包列表排序，逐个下载语言包，并刷新 UI
 */
public final class PackageLoadCallback implements PackageLoadListener {
    public final DownloadAllPkgAction fragmentRef;

    public PackageLoadCallback(DownloadAllPkgAction fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void onSuccess(@NotNull List<? extends ItemData> downloaded,
                                  @NotNull List<? extends ItemData> unavailable) {
        NullChecks.checkNotNull(downloaded, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(unavailable, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ListUtils.sort(downloaded, new PackageSortComparator<>(0));

        // The loop walks the list returned by sorting the unavailable items with mode 1, so
        // download requests go out in ascending name order, each with the fixed index -1.
        for (ItemData itemData : ListUtils.sort(unavailable, new PackageSortComparator<>(1))) {
            // An item whose name equals either StringDecoder value gets no download request.
            if (!NullChecks.isEqual(itemData.name, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !NullChecks.isEqual(itemData.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.fragmentRef.getFragment().downloadLanguage(itemData, -1);
            }
        }

        OfflineTranslateFragment fragment = this.fragmentRef.getFragment();
        int defaultIndex = OfflineTranslateFragment.DEFAULT_INDEX;
        RecyclerView recyclerView = ((FragmentOfflineTranslateBinding) fragment.mDataBinding).recyclerView;
        NullChecks.checkNotNullExpression(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The adapter may be absent, so the refresh is skipped instead of failing.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@NotNull String error, @Nullable Exception exception) {
        NullChecks.checkNotNull(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
