/*
 * Shows a routed crop screen for an OCR result passed in through the fragment arguments. initArgs
 * has to run before initView, because initView reads the lateinit ocrResult and hands it to the
 * crop view with setData. Changes of crop mode flow back from the crop view to set the toggle
 * button's selected state, and each mode is also passed to a CropImageFragmentInitViewLambda.
 * Clicks on the four buttons go to the crop view's flip and rotate methods, or start a coroutine
 * that saves the image.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.CropImageFragmentInitViewLambda
import com.zalnonix.palmtranslator.ui.fragment.saveImage
import com.zalnonix.palmtranslator.ui.view.CropMode
import kotlinx.coroutines.launch

@Route(path = "/app/CropImage")
class CropImageFragment : BaseDataBindingFragment() {

    lateinit var ocrResult: RCOcrResultBean

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).build()
    }

    override fun getLayoutId(): Int {

        return R.layout.crop_image_activity
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The argument is required: if the key is missing or holds null, the `!!` throws before
        // any view is set up.
        ocrResult = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
    }

    override fun initView(binding: ViewDataBinding) {
        binding as CropImageBinding
        val initMode = if(ocrResult.isCropAll) CropMode.FULL else CropMode.CROP

        (mDataBinding as CropImageBinding).also {
            it.click = this
            it.cropView.setOnCropModeChange { mode ->
                (mDataBinding as CropImageBinding).toggleModeButton.isSelected = mode == CropMode.CROP
                CropImageFragmentInitViewLambda(this)(mode)
            }
            it.cropView.setData(ocrResult)
        }
    }

    companion object {
        val defaultMode = 0
    }

    override fun onViewClick(v: View) {
        if(v == (mDataBinding as CropImageBinding).toggleModeButton) {
            (mDataBinding as CropImageBinding).cropView.flip()
        }else if(v == (mDataBinding as CropImageBinding).rotateLeftButton) {
            (mDataBinding as CropImageBinding).cropView.rotateLeft()
        }else if(v == (mDataBinding as CropImageBinding).rotateRightButton) {
            (mDataBinding as CropImageBinding).cropView.rotateRight()
        }else if(v == (mDataBinding as CropImageBinding).saveButton) {
            // The save runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
            // destroyed before it finishes.
            lifecycleScope.launch {
                saveImage(this@CropImageFragment)
            }
        }
    }

}
