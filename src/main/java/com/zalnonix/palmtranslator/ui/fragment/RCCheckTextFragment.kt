/*
 * Shows each OCR result of a record as a swipeable page where the user picks words, then saves the
 * picked text back into the record. initView wires the button listener, registers an observer on
 * the shared view model's recordLive and only then calls loadRecord, whose emission rebuilds the
 * page fragments and the pager adapter. The fragments list is shared by the listener, the page
 * callbacks and PageAdapter, so its indexes must match pager positions. Confirming hands the
 * current page's result to applySelection, which saves it, then posts the box mode and leaves.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.CheckPageCallback
import com.zalnonix.palmtranslator.CheckTextBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBoxChoseFragment
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zalnonix.palmtranslator.ui.dialog.DragTipDialog

@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseDataBindingFragment() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this type gets
     * the same instance and the same loaded record.
     */
    private val viewModel by activityViewModels<CheckTextViewModel>()

    companion object{
        const val DEFAULT_POSITION = 0
    }
    /**
     * Set from the arguments, then replaced by each record emitted by recordLive; its argument id
     * is what loadRecord uses.
     */
    lateinit var ocrRecord: RCOcrRecordBean
    /**
     * Falls back to DEFAULT_POSITION (0) when the argument is absent, and is posted back unchanged
     * when the selection is confirmed.
     */
    var boxMode = 0
    /**
     * Empty rather than null when the argument is absent.
     */
    lateinit var ids: ArrayList<String>
    /**
     * Number of pages with at least one word box; it bounds onNext and feeds the indicator.
     */
    var pageCount = 0

    /**
     * One page per shown result, in pager order; the same list object is handed to PageAdapter.
     */
    private val fragments = ArrayList<OcrBoxChoseFragment>()

    interface ActionListener{
        fun onCheck()
        fun onBack()
        fun onNext()
        fun onPrevious()
        fun clear()
    }
    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        // The record argument is required: the !! throws if it is missing.
        ocrRecord = bundle.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        boxMode = bundle.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()),DEFAULT_POSITION)
        ids = bundle.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_check_text
    }

    override fun initView(vb: ViewDataBinding) {
        vb as CheckTextBinding
        vb.listener = object : ActionListener{
            override fun onBack() {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mActivity.onBackPressed()
            }

            override fun onCheck() {
                // Guards against a pager position past the list, for example before recordLive has
                // emitted and the list is still empty.
                if(fragments.size > vb.pager.currentItem){
                    val frag = fragments[vb.pager.currentItem]
                    if(frag.isAdded) {
                        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The selection is read from the view at confirm time, so it reflects
                        // whatever the user toggled on that page.
                        frag.ocrResult.selectContent = frag.mDataBinding.boxImage.getSelectContent()
                        if (!TextUtils.isEmpty(frag.ocrResult.selectContent)) {
                            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // Going back waits for the save coroutine; if recordLive holds no record,
                        // applySelection returns early and the screen stays open.
                        viewModel.applySelection(frag.ocrResult) {
                            LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.BoxMode(boxMode))
                            mActivity.onBackPressed()
                        }
                    }
                }
            }

            override fun onNext() {
                // With pageCount 3, positions 0 to 2 are valid, so at position 2 this does
                // nothing.
                if (vb.pager.currentItem < pageCount - 1) vb.pager.currentItem++
            }

            override fun onPrevious() {
                if (vb.pager.currentItem > 0) vb.pager.currentItem--
            }

            override fun clear() {
                if(fragments.size > vb.pager.currentItem) {
                    val frag = fragments[vb.pager.currentItem]
                    if (frag.isAdded) {
                        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        frag.mDataBinding.boxImage.apply {
                            // Marks every word box unselected in place, tells the page listener
                            // the selection is now empty, then redraws.
                            ocrResult?.wordsPosition?.forEach {
                                it.selected = false
                            }
                            onSelectChangeListener?.onSelectChanged(false)
                            invalidate()
                        }
                    }
                }
            }

        }
        // The drag tip appears only once, because the preference is cleared right after the first
        // showing.
        val isShowTip = AppPreferences.isShowTip
        if(isShowTip){
            DragTipDialog().show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AppPreferences.isShowTip = false
        }
        observe(viewModel.recordLive){
            ocrRecord = it
            fragments.clear()
            // Results without word positions get no page, so a page index need not equal the
            // result's index in ocrResult.
            val data = ocrRecord.ocrResult.filter { item -> item.wordsPosition.isNotEmpty() }
            data.forEach {
                val frag = OcrBoxChoseFragment()
                frag.arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to it)
                // Each page gets its own result as an argument and a callback bound to that result
                // and this binding.
                frag.selectListener = CheckPageCallback(it, this@RCCheckTextFragment, vb)
                fragments.add(frag)
            }
            pageCount = fragments.size
            // On each page change the indicator moves and selectText shows that page's current
            // selection, but only if the page is attached.
            vb.pager.onPageSelected {
                updatePageIndicator(vb, it, pageCount)
                if(it < fragments.size){
                    val frag = fragments[it]
                    if(frag.isAdded) {
                        vb.selectText.text = frag.mDataBinding.boxImage.getSelectContent()
                    }
                }
            }
            // Only the current page is resumed; the other pages are held at a lower lifecycle
            // state.
            vb.pager.adapter = PageAdapter(childFragmentManager,fragments)
            // INVISIBLE rather than GONE keeps the buttons' layout space when there is only one
            // page.
            val visible = if(pageCount > 1) View.VISIBLE else View.INVISIBLE
            vb.prevButton.visibility = visible
            vb.nextButton.visibility = visible
            updatePageIndicator(vb, 0, pageCount)
        }
        // Runs after the observer is registered, so the loaded record reaches it.
        viewModel.loadRecord(ocrRecord.id, ids = ids)
    }


    /**
     * Returns the prebuilt fragments by position instead of creating new ones.
     */
    class PageAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * 更新页码指示器
     */
    private fun updatePageIndicator(vb: CheckTextBinding, currentPos: Int, pageCount: Int) {
        // Positions are zero-based, so position 0 of 3 pages reads as page 1 of 3.
        vb.pageIndicator.text = getString(R.string.appbar_page_indicator, currentPos + 1, pageCount)
        // At position 0 of 3, next is enabled and previous disabled; with a single page both are
        // disabled.
        vb.nextButton.isEnabled = currentPos < pageCount - 1
        vb.prevButton.isEnabled = currentPos > 0
    }

    /**
     * Loads and saves through the localRepository it inherits from OcrBatchViewModel.
     */
    class CheckTextViewModel(lr: LocalRepository, repo: OcrRepository): OcrBatchViewModel(lr, repo) {
        /** The record whose pages are checked. */
        val recordLive = MutableLiveData<RCOcrRecordBean>()

        /** Loads the record [id], with only the results of [ids] when there are any. */
        fun loadRecord(id: String, ids: List<String>) {
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so value can be set directly rather than
                // posted.
                recordLive.value = localRepository.getRecordById(id, false, ids)
            }
        }

        /** Keeps the words chosen on [result] in its record, then runs [block]. */
        fun applySelection(result: RCOcrResultBean, block: () -> Unit) {
            val record = recordLive.value ?: return
            viewModelScope.launch {
                // The block runs only after this suspend call returns, so leaving the screen
                // follows the save.
                localRepository.insertOrUpdateRecord(record, true, false, result)
                block()
            }
        }
    }
}
