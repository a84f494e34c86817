package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CropActionListener
import com.zalnonix.palmtranslator.InnerCropOneBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/**
 * The single-image crop page inside CropOneFragment and RCCropTranFragment: the photo, turned by the
 * rotate button, and the confirm button that hands the result to the host ([CropActionListener]);
 * while the host recognises it the loading animation covers the page.
 */
class RCInnerCropOneFragment : BaseBindingFragment<InnerCropOneBinding>() {

    /**
     * Read from the arguments once, on first use; without the argument a blank result with an
     * empty recordId is edited instead.
     */
    private val ocrResult: RCOcrResultBean by lazy {
        arguments?.getParcelable<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrResultBean(recordId = "")
    }

    /**
     * Looked up on every call; when the parent is not a CropActionListener it is null, and the
     * calls below do nothing.
     */
    private val host: CropActionListener?
        get() = parentFragment as? CropActionListener

    override fun getLayoutId() = R.layout.inner_crop_one

    override fun needShowStatus() = false

    override fun initView(binding: InnerCropOneBinding) {
        binding.cropView.setData(ocrResult)
        binding.rotateButton.setOnClickListener {
            // Quarter turns stay in 0..270: from 270 the next tap gives 0.
            ocrResult.rotate = (ocrResult.rotate + 90) % 360
            // setData decodes the picture again and redraws it with the new rotation.
            binding.cropView.setData(ocrResult)
        }
        binding.confirmButton.setOnClickListener { host?.saveOrRecognize(ocrResult) }
        // A tap on the loading cover asks the host to dismiss the confirm step.
        binding.loadingLayout.setOnClickListener { host?.onConfirmDismiss() }
        // True for a user without VIP.
        host?.onVipVisibilityChanged(!AppPreferences.currentUser.isVip)
    }

    /** Covers the page with the loading animation while the host works, and hides the host's bottom bar. */
    fun setLoading(loading: Boolean) {
        mDataBinding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        host?.setLayoutHidden(loading)
        // The animation runs only while the cover is shown.
        if (loading) startLoadingAnim() else mDataBinding.lavCropOne.cancelAnimation()
    }

    /** The progress written under the loading animation. */
    fun showProgressText(text: String) {
        mDataBinding.progressText.text = text
    }

    fun startLoadingAnim() {
        mDataBinding.lavCropOne.playAnimation()
    }
}
