package com.zalnonix.palmtranslator.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.EventTracker
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.ItemDecorationHelper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecommendAppSection
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitledToolSection
import com.zalnonix.palmtranslator.ToolsBinding
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.UIDataProvider

@Route(path = "/app/kitOrRecommendApp")
class ToolsOrRecommendAppFragment:BaseBindingFragment<ToolsBinding>(){
    private val homeMenuLazy by lazy {
        arguments?.getParcelable<HomeItemMenu>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun needShowStatus(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_normal_tool_recommend_page

    override fun initView(binding: ToolsBinding) {
        mDataBinding.run {
            getHomeMenu()?.let {homeMenu ->
                title.setText(homeMenu.nameRes)
                backImage.onClick { mActivity.finish() }
                recyclerView.layoutManager = GridLayoutManager(mActivity, 6)

                EventTracker.track(getString(getHomeMenu()!!.nameRes))
                when(homeMenu.id){
                    R.id.card_image_process,
                    R.id.image_tools,
                    R.id.bar_scan,
                    R.id.ticket_tools,
                    R.id.photo_repair,
                    R.id.document_scan,
                    R.id.card_count,
                    R.id.pdf_tools,
                    R.id.universal_recognition,
                    R.id.c2cTrans->{
                        val tc = TitledToolSection(mActivity, getString(getHomeMenu()!!.nameRes))
                        val lt = when (homeMenu.id) {
                            R.id.document_scan -> UIDataProvider.scanTools
                            R.id.photo_repair -> UIDataProvider.repairTools
                            R.id.card_count -> UIDataProvider.countTools
                            R.id.bar_scan -> UIDataProvider.qRCordTools
                            R.id.c2cTrans -> UIDataProvider.homeTransTools
                            R.id.ticket_tools -> UIDataProvider.identificationPhotoTools
                            R.id.card_image_process -> UIDataProvider.other2textTools
                            R.id.universal_recognition -> UIDataProvider.universalRecognition
                            else -> UIDataProvider.imageTools
                        }
                        val idRes = when(homeMenu.id){
                            R.id.c2cTrans -> R.string.trans_tools
                            R.id.image_process, R.id.card_image_process-> R.string.image_process_
                            R.id.bar_scan -> R.string.bar_scan
                            R.id.document_scan -> R.string.document_scan
                            R.id.photo_repair -> R.string.photo_repair
                            R.id.card_count -> R.string.card_count
                            R.id.universal_recognition -> R.string.universal_recognition
                            R.id.ticket_tools -> R.string.ticket_tools
                            else -> R.string.other_tools
                        }
                        tc.setData(lt)
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(idRes),
                            tc
                        )
                        ItemDecorationHelper.addSpaceDecoration(
                            recyclerView,
                            tc,
                            resources.getDimensionPixelSize(R.dimen.main_tab_height)
                        )
                        ItemDecorationHelper.addDecoration(recyclerView, tc)
                    }
                    R.id.work_tools->{
                        val tc = TitledToolSection(mActivity,getString(getHomeMenu()!!.nameRes))
                        tc.setData(UIDataProvider.pdfTools())
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(R.string.pdf_tools),
                            tc,
                            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.main_header_view))
                        )
                        ItemDecorationHelper.addSpaceDecoration(
                            recyclerView,
                            tc,
                            resources.getDimensionPixelSize(R.dimen.main_tab_height)
                        )
                        ItemDecorationHelper.addDecoration(recyclerView, tc)

                    }
                    else ->{
                        val tc = RecommendAppSection(mActivity)
                        tc.setData(UIDataProvider.homeToolsRecommendApp())
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(R.string.recommend),
                            tc
                        )
                        ItemDecorationHelper.addSpaceDecoration(
                            recyclerView,
                            tc,
                            resources.getDimensionPixelSize(R.dimen.main_tab_height)
                        )
                        ItemDecorationHelper.addDecoration(recyclerView, tc)
                    }
                }

            }
        }

    }

    fun getHomeMenu() = homeMenuLazy

    companion object {
        const val defaultValue = 0
    }
}
