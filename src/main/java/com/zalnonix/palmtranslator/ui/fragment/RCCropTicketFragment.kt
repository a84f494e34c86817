/*
 * Shows an OCR record's result in a crop view, lets the user flip, rotate or switch between front
 * and back results, and saves the record on confirm. The record comes from the argument bundle in
 * initArgs, which must run before initView because initView dereferences it with !!. The view
 * model is scoped to the activity, so other fragments of that activity share it. When its result
 * emits, the fragment posts an update-ticket event on LiveEventBus and finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.CropTicketFragmentBase
import com.zalnonix.palmtranslator.FragmentCropTicketBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.view.CropMode

@Route(path = "/app/cropTicket")
class RCCropTicketFragment : CropTicketFragmentBase<FragmentCropTicketBinding>() {

    /**
     * Set from the arguments in initArgs; it stays null if the bundle lacks it, and then initView
     * throws.
     */
    @JvmField
    var ocrRecord: RCOcrRecordBean? = null

    /**
     * A lazy delegate: the cropViewModel getter reads its value, which creates the view model on
     * first access.
     */
    @JvmField
    val viewModelLazy = activityViewModels<CropTicketViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_ticket
    }

    fun getStatusBarColor(): Int {
        return mActivity.getColor(R.color.purple_700)
    }

    fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).build()
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrRecord = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MismatchMessageBuilder.createEmptyBuilder(byteArrayOf(), byteArrayOf()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ocrRecord).append(' ').toString()
    }

    override fun initView(binding: FragmentCropTicketBinding) {
        val melv = binding
        melv.setClick(this)
        observe(cropViewModel)
        // Fires once saveResult publishes a result; it posts the event, then closes the whole
        // activity, not just this fragment.
        observe(cropViewModel.result) {
            // 发送更新票务操作
            LiveEventBus.get<RCEvent.UpdateTicket>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .post(RCEvent.UpdateTicket(it.ocrResult))
            mActivity.finish()
        }

        // Keeps the mode label and icon in step with the crop view's mode; FULL leaves them
        // unchanged.
        melv.cropView.setOnCropModeChange {
            when(it){
                CropMode.CROP -> {
                    mDataBinding.modeText.setText(R.string.flip_camera)
                    mDataBinding.modeImage.setImageResource(R.mipmap.ic_camera)
                }
                CropMode.ROTATE -> {
                    mDataBinding.modeText.setText(R.string.rotate)
                    mDataBinding.modeImage.setImageResource(R.mipmap.ic_rotate)
                }
                CropMode.FULL -> {}
            }
        }

        // Switching sides only applies to front-of-ID records, so every other type hides the
        // switch.
        if (RCOcrType.PapersIdForeground != ocrRecord!!.ocrType) melv.sideLayout.visibility = View.GONE


        // Starts on the first result; this throws if the record has no result.
        mDataBinding.cropView.setData(ocrRecord?.firstResult!!)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.flipButton -> mDataBinding.cropView.flip()
            mDataBinding.rotateButton -> mDataBinding.cropView.rotate()
            // The label names the side the next tap will show. When it reads front, index 0 is
            // shown and the label becomes back, so taps alternate. The back side needs index 1 to
            // exist.
            mDataBinding.switchSideButton -> if (resources.getString(R.string.front) ==mDataBinding.sideText.text) { // 展示正面
                showResult(ocrRecord?.ocrResult!![0])
                mDataBinding.sideImage.setImageResource(R.mipmap.ic_roate)
                mDataBinding.sideText.text = resources.getString(R.string.back)
            } else { // 反面
                showResult(ocrRecord?.ocrResult!![1])
                mDataBinding.sideImage.setImageResource(R.mipmap.ic_roate_180)
                mDataBinding.sideText.text = resources.getString(R.string.front)
            }
            mDataBinding.confirmButton -> {
                MismatchMessageBuilder.createEmptyBuilder(byteArrayOf(), byteArrayOf()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ocrRecord).toString()
                // Passes false as the second argument; completion comes back through the result
                // observer set in initView.
                cropViewModel.launch { cropViewModel.saveResult(ocrRecord, false) }
            }
        }
    }

    fun showResult(bean: RCOcrResultBean) {
        mDataBinding.cropView.setData(bean)
    }

    /**
     * Reads the activity-scoped lazy, so repeated reads return the same instance.
     */
    val cropViewModel: CropTicketViewModel
        get() = viewModelLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
