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
import com.zalnonix.palmtranslator.BaseCheckFragment
import com.zalnonix.palmtranslator.CheckPageCallback
import com.zalnonix.palmtranslator.CheckPageFragment
import com.zalnonix.palmtranslator.CheckTextBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.addPageChangeListener
import com.zalnonix.palmtranslator.updateText
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.dialog.DragTipDialog

@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseCheckFragment() {
    private val viewModel by activityViewModels<CheckTextViewModel>()

    companion object{
        const val DEFAULT_POSITION = 0
    }
    lateinit var ocrRecord: RCOcrRecordBean
    var boxMode = 0
    lateinit var ids: ArrayList<String>
    var pageCount = 0

    private val fragments = ArrayList<CheckPageFragment>()

    interface ActionListener{
        fun onCheck()
        fun onBack()
        fun onNext()
        fun onPrevious()
        fun clear()
    }
    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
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
                if(fragments.size > vb.pager.currentItem){
                    val frag = fragments[vb.pager.currentItem]
                    if(frag.isAdded) {
                        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        frag.viewModel.selectContent = frag.mDataBinding.boxView.selectContent
                        if (!TextUtils.isEmpty(frag.viewModel.selectContent)) {
                            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        viewModel.applySelection(frag.viewModel) {
                            LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.BoxMode(boxMode))
                            mActivity.onBackPressed()
                        }
                    }
                }
            }

            override fun onNext() {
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
                        frag.mDataBinding?.boxView?.apply {
                            bean?.wordsPosition?.forEach {
                                it.setSelected(false)
                            }
                            selectListener?.onSelected(false)
                            invalidate()
                        }
                    }
                }
            }

        }
        val isShowTip = AppPreferences.isShowTip
        if(isShowTip){
            DragTipDialog().show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AppPreferences.isShowTip = false
        }
        observe(viewModel.recordLive){
            ocrRecord = it
            fragments.clear()
            val data = ocrRecord.ocrResult.filter { item -> item.wordsPosition.isNotEmpty() }
            data.forEach {
                val frag = CheckPageFragment()
                frag.arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to it)
                frag.callback = CheckPageCallback(it, this@RCCheckTextFragment, vb)
                fragments.add(frag)
            }
            pageCount = fragments.size
            vb.pager.addPageChangeListener {
                updatePageIndicator(vb, it, pageCount)
                if(it < fragments.size){
                    val frag = fragments[it]
                    if(frag.isAdded) {
                        vb.selectText.updateText(frag.mDataBinding.boxView.selectedText())
                    }
                }
            }
            vb.pager.adapter = PageAdapter(childFragmentManager,fragments)
            val visible = if(pageCount > 1) View.VISIBLE else View.INVISIBLE
            vb.prevButton.visibility = visible
            vb.nextButton.visibility = visible
            updatePageIndicator(vb, 0, pageCount)
        }
        viewModel.loadRecord(ocrRecord.id, ids = ids)
    }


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
        vb.pageIndicator.text = getString(R.string.appbar_page_indicator, currentPos + 1, pageCount)
        vb.nextButton.isEnabled = currentPos < pageCount - 1
        vb.prevButton.isEnabled = currentPos > 0
    }

    class CheckTextViewModel(lr: LocalRepository, repo: OcrRepository): OcrBatchViewModel(lr, repo)
}
