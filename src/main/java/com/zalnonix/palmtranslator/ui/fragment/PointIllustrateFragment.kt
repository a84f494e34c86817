/*
 * Shows a screen with a back button and a list of record types. On initView it reports a page view
 * and makes this fragment the binding's click handler. It then gives the RecyclerView a vertical
 * LinearLayoutManager and a RecordAdapter backed by the lazily built PointOrderViewModel.
 * onViewClick finishes the host activity when the back button is tapped.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.PointIllustrateBinding
import com.zalnonix.palmtranslator.PointOrderViewModel
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrType

@Route(path = "/app/PATH_POINT_ILLUSTRATE")
class PointIllustrateFragment: BaseDataBindingFragment() {

    /**
     * Built on first access in initView, with eight fixed RCOcrType entries in the order the list
     * shows them.
     */
    val pointOrderVm by lazy {
        PointOrderViewModel().apply {
            setItems(
                arrayListOf(
                    RCOcrType.CameraTranslate,
                    RCOcrType.TextTranslate,
                    RCOcrType.SimultaneousInterpretation,
                    RCOcrType.VoiceTranslate,
                    RCOcrType.DocumentsTranslate,
                    RCOcrType.AiTeacher,
                    RCOcrType.AiWriter,
                    RCOcrType.OCR_ALL))
        }
    }

    override fun getLayoutId() = 2131493143
    override fun needShowStatus() = false

    override fun initView(binding: ViewDataBinding) {
        SensorsReporter.trackView(pageName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        (mDataBinding as PointIllustrateBinding).let {
            it.click = this
            it.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            it.recyclerView.adapter = RecordAdapter(pointOrderVm)
        }
    }

    override fun onViewClick(view: View) {
        // Only btn_back is handled, and taps on any other view do nothing.
        when (view.id) {
            R.id.btn_back -> {
                mActivity.finish()
            }
        }
    }
}
