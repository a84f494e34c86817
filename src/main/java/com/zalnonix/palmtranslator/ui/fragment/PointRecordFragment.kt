/*
 * Shows a user's points history as two paged lists, one for acquisition records and one for
 * consumption records, switched by a toggle. initView wires each RecyclerView to its adapter and
 * scroll listener, then observes two result streams from PointModel. Each result merges a page
 * into a local record list and hands the whole list to that tab's adapter. updateTabContent runs
 * at start and on every toggle change, hiding the other list and fetching only when the chosen tab
 * has no records yet. loadMore asks for the page after the last one received, so the page counters
 * and last-page flags set by the observers drive all paging.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.zalnonix.palmtranslator.AcquisitionScrollListener
import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ConsumptionPointAdapter
import com.zalnonix.palmtranslator.ConsumptionScrollListener
import com.zalnonix.palmtranslator.FragmentPointRecordBinding
import com.zalnonix.palmtranslator.HavePointAdapter
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SpacingItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.isVisible
import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRecData
import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRecData
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import kotlinx.coroutines.launch
import com.zalnonix.palmtranslator.ui.viewmodel.PointModel

@Route(path = "/app/PATH_POINT_RECORD")
class PointRecordFragment : BaseBindingFragment<FragmentPointRecordBinding>() {

    private val pointModel: PointModel by viewModels()
    /**
     * True while the LEFT tab is selected; written only by updateTabContent.
     */
    private var showAcquisitionTab = true
    /**
     * Last page number received, 0 before any load, so the first request asks for page 1.
     */
    private var acquisitionPage = 0
    /**
     * Once true, loadMore sends no further acquisition requests and the observer ignores later
     * acquisition results.
     */
    private var acquisitionLastPage = false
    /**
     * Holds every acquisition page received so far; the adapter is always given this whole list,
     * not just the newest page.
     */
    private val acquisitionRecords = ArrayList<PointsAcquisitionRecData>()
    private val havePointAdapter by lazy { HavePointAdapter() }
    private var consumptionPage = 0
    private var consumptionLastPage = false
    private val consumptionRecords = ArrayList<PointsConsumptionRecData>()
    private val consumptionPointAdapter by lazy { ConsumptionPointAdapter() }
    /**
     * Must be assigned before initView runs, because updateTabContent may call loadMore, which
     * reads user.value for the username and token.
     */
    lateinit var user: RCLiveUser

    override fun initView(binding: FragmentPointRecordBinding) {
        mDataBinding.click = this
        mDataBinding.tabToggle.setTabChange { updateTabContent() }
        val havePointLayoutManager = LinearLayoutManager(mActivity)
        mDataBinding.acquisitionList.layoutManager = havePointLayoutManager
        mDataBinding.acquisitionList.adapter = RecordAdapter(havePointAdapter)
        mDataBinding.acquisitionList.addItemDecoration(SpacingItemDecoration(mActivity, 0))
        mDataBinding.acquisitionList.addOnScrollListener(AcquisitionScrollListener(this))
        val consumptionLayoutManager = LinearLayoutManager(mActivity)
        mDataBinding.consumptionList.layoutManager = consumptionLayoutManager
        mDataBinding.consumptionList.adapter = RecordAdapter(consumptionPointAdapter)
        mDataBinding.consumptionList.addItemDecoration(SpacingItemDecoration(mActivity, 0))
        mDataBinding.consumptionList.addOnScrollListener(ConsumptionScrollListener(this))

        observe(pointModel)
        // Code 10061 shows a toast and hides the list, code 10000 merges a page, and any other
        // code leaves the list unchanged; in every case the empty view then shows exactly when the
        // list is hidden.
        observe(pointModel.acquisitionRecs) {
            if (it.code == 10061) {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mDataBinding.acquisitionList.setVisible(false)
            } else if (it.code == 10000) {
                if (!acquisitionLastPage) {
                    acquisitionPage = it.currentpage
                    // Example: currentpage 2 with lastpage 3 leaves the flag false, so the next
                    // loadMore asks for page 3; currentpage 3 sets it true and paging stops.
                    acquisitionLastPage = it.lastpage == it.currentpage
                    // Page 1 replaces the held records so a fresh first page adds no duplicates;
                    // later pages append, e.g. 20 records plus a second page of 20 gives 40.
                    if (acquisitionPage == 1) {
                        acquisitionRecords.clear()
                        acquisitionRecords.addAll(it.data)
                    } else {
                        acquisitionRecords.addAll(it.data)
                    }
                    // Visibility follows only this page's data, so an empty later page hides the
                    // list even when earlier records are held.
                    mDataBinding.acquisitionList.setVisible(it.data.isNotEmpty())
                    havePointAdapter.setData(acquisitionRecords)
                }
            }
            // The same emptyView is also set by the consumption observer and by updateTabContent.
            mDataBinding.emptyView.setVisible(!mDataBinding.acquisitionList.isVisible())
        }
        // Same handling as the acquisition observer, using the consumption page counter, flag and
        // record list.
        observe(pointModel.consumptionRecs) {
            if (it.code == 10061) {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mDataBinding.consumptionList.setVisible(false)
            } else if (it.code == 10000) {
                if (!consumptionLastPage) {
                    consumptionPage = it.currentpage
                    consumptionLastPage = it.lastpage == it.currentpage
                    if (consumptionPage == 1) {
                        consumptionRecords.clear()
                        consumptionRecords.addAll(it.data)
                    } else {
                        consumptionRecords.addAll(it.data)
                    }
                    mDataBinding.consumptionList.setVisible(it.data.isNotEmpty())
                    consumptionPointAdapter.setData(consumptionRecords)
                }
            }
            mDataBinding.emptyView.setVisible(!mDataBinding.consumptionList.isVisible())
        }
        // Shows the starting tab and triggers its first load.
        updateTabContent()
    }

    private fun updateTabContent() {
        showAcquisitionTab = mDataBinding.tabToggle.currentTab == CustomToggleButton.Tab.LEFT
        if (showAcquisitionTab) {
            SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            SensorsReporter.trackClick(
                pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Fetches only when nothing is held yet; otherwise the stored records are shown again
            // without a request.
            if (acquisitionRecords.isEmpty()) {
                loadMore(true)
            } else {
                mDataBinding.acquisitionList.setVisible(true)
                mDataBinding.emptyView.setVisible(false)
            }
            // Hides the other tab's list so only one list is visible.
            mDataBinding.consumptionList.setVisible(false)
        } else {
            SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            SensorsReporter.trackClick(
                pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (consumptionRecords.isEmpty()) {
                loadMore(false)
            } else {
                mDataBinding.consumptionList.setVisible(true)
                mDataBinding.emptyView.setVisible(false)
            }
            mDataBinding.acquisitionList.setVisible(false)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // The back button closes the hosting activity.
            R.id.btn_back -> mActivity.finish()
        }
    }

    override fun getLayoutId() = 2131493144

    override fun needShowStatus() = false

    // Requests the next page (20 records) of the acquisition or consumption list
    fun loadMore(isLeft: Boolean) {
        lifecycleScope.launch {
            // Each branch runs only while its list has not reached the last page; otherwise the
            // coroutine does nothing. The requested page is the counter plus one, e.g. after page
            // 2 it asks for page 3.
            if (isLeft && !acquisitionLastPage) {
                pointModel.mempointacquisitionrecs(user.value.username, user.value.usertoken, acquisitionPage + 1, 20)
            } else if (!isLeft && !consumptionLastPage) {
                pointModel.mempointconsumptionrecs(user.value.username, user.value.usertoken, consumptionPage + 1, 20)
            }
        }
    }

    companion object {
        const val NO_OPTIONS = 0
    }
}
