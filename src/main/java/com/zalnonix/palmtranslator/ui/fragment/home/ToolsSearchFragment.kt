/*
 * Drives a tool search screen: initView wires three lists, the search box and the buttons, then
 * observes the activity-scoped view model and finally seeds it. Tapping a historyRecycler row puts
 * the current input at the head of the stored history (capped at five), pushes it to the view
 * model and routes to the row's menu. viewModel.viewState picks which layout groups
 * MismatchMessageBuilder toggles, searchResults feeds historyItems and resultsLiveData feeds
 * hotItems. AppPreferences.historyList is shared by preferences, the view model and the list
 * sources, and each change to it is written back and then passed to updateHistory.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.HistoryItemSource
import com.zalnonix.palmtranslator.HotItemSource
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SearchTextWatcher2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ThemedRecyclerAdapter
import com.zalnonix.palmtranslator.ToolsSearchBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.router.RouterUtils

@Route(path = "/app/SEARCH_FUNC")
class ToolsSearchFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Obtained with activityViewModels, so it is scoped to the host activity and outlives this
     * fragment's view.
     */
    val viewModel by activityViewModels<ToolsSearchViewModel>()

    /**
     * Source behind historyRecycler; its rows come from viewModel.searchResults.
     */
    val historyItems = HistoryItemSource()
    /**
     * Source behind searchRecycler; it starts with the stored history and is replaced whenever
     * resultsLiveData delivers a non-empty list.
     */
    val hotItems = HotItemSource()

    companion object {
        // Head position of the stored history: new input is inserted here and the cap removes at
        // emptyIndex + 4.
        const val emptyIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.tools_search


    override fun needShowStatus(): Boolean = false

    override fun initView(binding: ViewDataBinding) {

        with((mDataBinding as ToolsSearchBinding).hotRecycler) {
            // Four columns; offset_2 is passed with 0 to GridSpacingDecoration, whose spacing and
            // paint colour are then set to 0 before it is attached.
            layoutManager = GridLayoutManager(mActivity, 4)
            val adapter = ThemedRecyclerAdapter(mActivity)
            setAdapter(RecordAdapter(adapter))
            val dividerHeight = resources.getDimensionPixelOffset(R.dimen.offset_2)
            GridSpacingDecoration(adapter, 0, dividerHeight).apply {
                spacing = 0
                paint.color = 0
            }.apply {
                addItemDecoration(this)
            }
        }


        with((mDataBinding as ToolsSearchBinding).historyRecycler) {
            layoutManager = LinearLayoutManager(mActivity)
            setAdapter(RecordAdapter(historyItems))
            historyItems.setOnItemClickListener { item, _, _ ->
                // Drops the fifth entry before the current input is put in front
                val searchHistory = mutableListOf<String>().apply {
                    addAll(AppPreferences.historyList)
                    // Example: stored [a,b,c,d,e] has size 5, so removeAt(4) drops e, and
                    // inserting input x at 0 gives [x,a,b,c,d]; a list that never held more than
                    // five stays at five.
                    if (size >= 5) {
                        removeAt(emptyIndex + 4)
                    }
                    add(emptyIndex, (mDataBinding as ToolsSearchBinding).searchInput.text.toString())
                }
                // Stored as a new ArrayList, then the same contents go to the view model so both
                // hold the updated order.
                AppPreferences.historyList = ArrayList(searchHistory)
                viewModel.updateHistory(searchHistory)
                RouterUtils.toFunction(mActivity, item.menu, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        with((mDataBinding as ToolsSearchBinding).searchRecycler) {
            // Seeded before the adapter is attached, so saved searches show until resultsLiveData
            // delivers a non-empty list.
            hotItems.setItems(AppPreferences.historyList)
            layoutManager = LinearLayoutManager(mActivity)
            setAdapter(RecordAdapter(hotItems))
            // Tapping a row copies its text into searchInput, which fires the SearchTextWatcher2
            // attached below.
            hotItems.setOnItemClickListener { s, _, _ ->
                (mDataBinding as ToolsSearchBinding).searchInput.setText(s)
            }
        }
        (mDataBinding as ToolsSearchBinding).searchInput.addTextChangedListener(SearchTextWatcher2(this@ToolsSearchFragment))
        ViewUtils.setOnClick((mDataBinding as ToolsSearchBinding).backButton) {
            ViewUtils.hideKeyboard(mActivity)
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            mActivity.onBackPressed()
        }
        ViewUtils.setOnClick((mDataBinding as ToolsSearchBinding).clearButton) {
            (mDataBinding as ToolsSearchBinding).searchInput.setText(null)
        }
        ViewUtils.setOnClick((mDataBinding as ToolsSearchBinding).overlay) {
            (mDataBinding as ToolsSearchBinding).emptyHistoryLayout.apply {
                MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), this, this, false)
            }
        }
        ViewUtils.setOnClick((mDataBinding as ToolsSearchBinding).searchInput) {
            (mDataBinding as ToolsSearchBinding).emptyHistoryLayout.apply {
                MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), this, this, false)
            }
        }
        ViewUtils.setOnClick((mDataBinding as ToolsSearchBinding).clearHistoryText) {
            // The list is cleared in place and then reassigned through the AppPreferences
            // property; the view model receives that same empty list.
            val history = AppPreferences.historyList.apply {
                clear()
            }
            AppPreferences.historyList = history
            viewModel.updateHistory(history)
        }
        observe(viewModel)
        observe(viewModel.viewState) {
            // it!! throws if viewState is ever set to null. ShowHot and ShowHotWithEmpty differ
            // only in the flag passed for historyLayout, and ShowResult does not touch
            // historyLayout, leaving it as the previous state set it.
            when (it!!) {
               ViewState.ShowHot -> (mDataBinding as ToolsSearchBinding).apply {
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), hotLayout, hotLayout, true)
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), searchResultLayout, searchResultLayout, false)
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), historyLayout, historyLayout, false)
                }
                ViewState.ShowHotWithEmpty -> (mDataBinding as ToolsSearchBinding).apply {
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), hotLayout, hotLayout, true)
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), searchResultLayout, searchResultLayout, false)
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), historyLayout, historyLayout, true)
                }
                ViewState.ShowResult -> (mDataBinding as ToolsSearchBinding).apply {
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), hotLayout, hotLayout, false)
                    MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), searchResultLayout, searchResultLayout, true)
                }
            }
        }
        observe(viewModel.searchResults) {
            historyItems.setItems(it)
        }
        observe(viewModel.resultsLiveData) {
            // An empty result only calls MismatchMessageBuilder on emptyHistoryLayout and keeps
            // hotItems' earlier rows; a non-empty one replaces them and notifies searchRecycler's
            // adapter.
            if (it.isEmpty()) {
                (mDataBinding as ToolsSearchBinding).emptyHistoryLayout.apply {
                    MismatchMessageBuilder.setRelativeLayoutPair(byteArrayOf(), byteArrayOf(), this, this, false)
                }
            } else {
                hotItems.setItems(it)
                (mDataBinding as ToolsSearchBinding).searchRecycler.adapter?.notifyDataSetChanged()
            }
        }
        // Seeding runs after every observer is registered: viewState starts at ShowHot, init
        // receives null, and the stored history is pushed so the view model starts from what
        // preferences hold.
        viewModel.viewState.value = ViewState.ShowHot
        viewModel.init(null)
        viewModel.updateHistory(AppPreferences.historyList)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is reported each time the screen returns to the
        // foreground, not only on first display.
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mDataBinding as ToolsSearchBinding).searchInput.postDelayed({
            ViewUtils.showSoftInput((mDataBinding as ToolsSearchBinding).searchInput)
        }, 60)
    }


}
