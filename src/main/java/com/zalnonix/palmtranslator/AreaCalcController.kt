package com.zalnonix.palmtranslator

import android.text.Editable
import android.view.Gravity
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.dialog.EditTextDialog
import com.zalnonix.palmtranslator.ui.view.PolygonView

/**
 * The area measure page inside CropOneFragment: the photo, the known area typed in [EditTextDialog]
 * (kept as the result's text), and the confirm button that hands the result to the host.
 */
class AreaCalcController : BaseBindingFragment<AreaCalcBinding>(), AreaCalcListener {

    var ocrResult: RCOcrResultBean? = null

    private val areaDialog by lazy { EditTextDialog(mActivity).apply { listener = this@AreaCalcController } }

    override fun getLayoutId() = R.layout.area_calc

    override fun needShowStatus() = false

    override fun initView(binding: AreaCalcBinding) {
        ocrResult?.let { binding.photoView.setData(it) }
        binding.areaButton.setOnClickListener { areaDialog.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0) }
        binding.confirmButton.setOnClickListener {
            val result = ocrResult ?: return@setOnClickListener
            (parentFragment as? CropActionListener)?.saveOrRecognize(result)
        }
    }

    override fun setArea(area: Editable?, unit: PolygonView.AreaUnit) {
        val text = "$area ${unit.des}"
        ocrResult?.selectContent = text
        mDataBinding.areaButton.text = text
    }
}
