/*
 * Shows a tool list or a recommended-app list for the HomeItemMenu passed in the fragment
 * arguments, and is reachable through the ARouter path on the class. initView reads the menu, sets
 * the title and back button, reports a page view, and then picks one of three section setups by
 * menu id. The setups are a titled tool section whose data and header both depend on the id, a PDF
 * tool section that also gives the adapter a space decoration, and a recommended-app section for
 * any other id. Each setup places a RecordAdapter made of a HeaderItem and the section on a
 * six-column grid, with GridSpacingDecoration added.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.HeaderItem
import com.zalnonix.palmtranslator.GridSpacingDecoration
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
    /**
     * Read from the arguments once, on first access, and cached after that; it is null when the
     * fragment has no arguments or nothing is stored under the decoded key.
     */
    private val homeMenuLazy by lazy {
        arguments?.getParcelable<HomeItemMenu>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun needShowStatus(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_normal_tool_recommend_page

    override fun initView(binding: ToolsBinding) {
        mDataBinding.run {
            // With no menu, none of the page is set up, not even the back button's click handler.
            getHomeMenu()?.let {homeMenu ->
                title.setText(homeMenu.nameRes)
                backImage.onClick { mActivity.finish() }
                // Six columns; how many of them each item spans is left to the sections and the
                // adapter.
                recyclerView.layoutManager = GridLayoutManager(mActivity, 6)

                // The page name sent to the tracker is the same string resource as the title.
                SensorsReporter.trackView(pageName = getString(getHomeMenu()!!.nameRes))
                // Only the id decides the layout, so any id not listed in the first two branches
                // gets the recommended-app page.
                when(homeMenu.id){
                    R.id.home_zwz,
                    R.id.home_tpgjb,
                    R.id.home_ewmgjb,
                    R.id.home_zjzgjb,
                    R.id.home_xfgjb,
                    R.id.home_smgjb,
                    R.id.home_jsgjb,
                    R.id.home_tpgj,
                    R.id.home_wnsbgjb,
                    R.id.home_fygjb->{
                        val tc = TitledToolSection(mActivity, getString(getHomeMenu()!!.nameRes))
                        // Chooses the tool list. home_tpgjb and home_tpgj have no case here, so
                        // they fall to imageTools.
                        val lt = when (homeMenu.id) {
                            R.id.home_smgjb -> UIDataProvider.scanTools
                            R.id.home_xfgjb -> UIDataProvider.repairTools
                            R.id.home_jsgjb -> UIDataProvider.countTools
                            R.id.home_ewmgjb -> UIDataProvider.qRCordTools
                            R.id.home_fygjb -> UIDataProvider.homeTransTools
                            R.id.home_zjzgjb -> UIDataProvider.identificationPhotoTools
                            R.id.home_zwz -> UIDataProvider.other2textTools
                            R.id.home_wnsbgjb -> UIDataProvider.universalRecognition
                            else -> UIDataProvider.imageTools
                        }
                        // Chooses the header text separately from the list, so the two can
                        // disagree. For example, home_tpgjb gets imageTools but the other_tools
                        // header.
                        val idRes = when(homeMenu.id){
                            R.id.home_fygjb -> R.string.trans_tools
                            R.id.home_tpsb, R.id.home_zwz-> R.string.image_process_
                            R.id.home_ewmgjb -> R.string.bar_scan
                            R.id.home_smgjb -> R.string.document_scan
                            R.id.home_xfgjb -> R.string.photo_repair
                            R.id.home_jsgjb -> R.string.card_count
                            R.id.home_wnsbgjb -> R.string.universal_recognition
                            R.id.home_zjzgjb -> R.string.ticket_tools
                            else -> R.string.other_tools
                        }
                        tc.setData(lt)
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(idRes),
                            tc
                        )
                        // The spacing decoration is given the section itself, so its spacing
                        // follows that section's items.
                        recyclerView.addItemDecoration(
                            GridSpacingDecoration(tc, resources.getDimensionPixelSize(R.dimen.main_tab_height), 0)
                        )
                    }
                    // The PDF page is the only one that passes a third SpaceItemDecoration
                    // argument to RecordAdapter, sized from main_header_view.
                    R.id.home_pdfgjb->{
                        val tc = TitledToolSection(mActivity,getString(getHomeMenu()!!.nameRes))
                        tc.setData(UIDataProvider.pdfTools())
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(R.string.pdf_tools),
                            tc,
                            SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.main_header_view))
                        )
                        recyclerView.addItemDecoration(
                            GridSpacingDecoration(tc, resources.getDimensionPixelSize(R.dimen.main_tab_height), 0)
                        )

                    }
                    else ->{
                        // Fallback for every other menu id: a recommended-app grid under the
                        // recommend header.
                        val tc = RecommendAppSection(mActivity)
                        tc.setData(UIDataProvider.homeToolsRecommendApp())
                        recyclerView.adapter = RecordAdapter(
                            HeaderItem(R.string.recommend),
                            tc
                        )
                        recyclerView.addItemDecoration(
                            GridSpacingDecoration(tc, resources.getDimensionPixelSize(R.dimen.main_tab_height), 0)
                        )
                    }
                }

            }
        }

    }

    /**
     * Returns the same lazily cached menu each time, so the repeated getHomeMenu()!! calls in
     * initView see the value already checked as non-null.
     */
    fun getHomeMenu() = homeMenuLazy

    companion object {
        const val defaultValue = 0
    }
}
