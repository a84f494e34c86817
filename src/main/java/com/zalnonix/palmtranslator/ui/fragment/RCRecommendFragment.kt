/*
 * Shows recommended apps in one RecyclerView. A lazily built RecommendAppSection holding the
 * home-tools recommend items goes to a RecordAdapter between two SpaceItemDecoration arguments. A
 * GridSpacingDecoration built from the same section spaces the items with a transparent divider.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.rectificationlib.R as RectificationR
import com.hd.trans.R
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RecommendAppSection
import com.zalnonix.palmtranslator.RecommendBinding
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.model.bean.UIDataProvider

@Route(path = "/app/Recommend")
class RCRecommendFragment : BaseDataBindingFragment() {

    /**
     * Lazy, so mActivity is read only on first use in initView; the adapter and the decoration
     * share this one instance and its items.
     */
    private val recommendAppVmLazy by lazy {
        RecommendAppSection(mActivity).apply {
            setItems(UIDataProvider.homeToolsRecommendApp())
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = 2131493146

    override fun getStatusBarColor(): Int = getColor(2131100058)

    override fun getTitleConfig(): TitleConfig? {
        // Builds a new TitleConfig on every call instead of caching one.
        return TitleConfigBuilder(R.mipmap.black_back, resources.getString(2131821639)).build()
    }

    /**
     * Ignores the parameter and casts mDataBinding, so the layout must inflate RecommendBinding or
     * the cast throws.
     */
    override fun initView(viewDataBinding: ViewDataBinding) {
        (mDataBinding as RecommendBinding).rvRecommend.setLayoutManager(LinearLayoutManager(mActivity))
        (mDataBinding as RecommendBinding).rvRecommend.adapter = RecordAdapter(SpaceItemDecoration(resources.getDimensionPixelSize(2131166630)), recommendAppVmLazy, SpaceItemDecoration(0))
        // A transparent divider color makes any painted divider invisible, leaving only the
        // spacing.
        val color = getColor(RectificationR.color.transparent)
        (mDataBinding as RecommendBinding).rvRecommend.run { addItemDecoration(GridSpacingDecoration(recommendAppVmLazy, resources.getDimension(2131166297).toInt(), 0).apply { setDividerColor(color) }) }
    }
}
