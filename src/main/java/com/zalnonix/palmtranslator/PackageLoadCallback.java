package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment$downloadAllPkg$1;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PackageLoadListener 实现类
 *
 * 对翻译包列表排序，逐个下载语言包，并刷新 UI
 */
public final class PackageLoadCallback implements PackageLoadListener {
    public final OfflineTranslateFragment$downloadAllPkg$1 fragmentRef;

    public PackageLoadCallback(OfflineTranslateFragment$downloadAllPkg$1 fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void onPackagesLoaded(@NotNull List<? extends ItemData> downloaded,
                                  @NotNull List<? extends ItemData> unavailable) {
        NullChecks.checkNotNull(downloaded, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(unavailable, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ListUtils.sort(downloaded, new PackageSortComparator<>(0));

        for (ItemData itemData : ListUtils.sort(unavailable, new PackageSortComparator<>(1))) {
            if (!NullChecks.isEqual(itemData.name, StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !NullChecks.isEqual(itemData.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                OfflineTranslateFragment.startLanguageDownload(this.fragmentRef.this$0, itemData, -1);
            }
        }

        BaseBindingFragment fragment = this.fragmentRef.this$0;
        int defaultIndex = OfflineTranslateFragment.DEFAULT_INDEX;
        RecyclerView recyclerView = ((FragmentBinding3) fragment.mDataBinding).recyclerView;
        NullChecks.checkNotNullExpression(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(@NotNull String error, @Nullable Exception exception) {
        NullChecks.checkNotNull(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
