/*
 * Shows an RCOcrResultBean's display image in a BoxToChoseImageView and passes that view's
 * selection changes to selectListener. initArgs reads the bean from the arguments and must run
 * before initView, which uses it and then starts a lifecycle-scoped coroutine.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.RCBoxToChoseFragmentInitView1
import com.zalnonix.palmtranslator.ui.view.BoxToChoseImageView
import kotlinx.coroutines.launch

class OcrBoxChoseFragment : BaseBindingFragment<FragmentBoxToChoseBinding>() {
    lateinit var ocrResult: RCOcrResultBean
    /**
     * Copied into the image view only once, in initView, so assigning it later does not reach the
     * view.
     */
    @JvmField
    var selectListener: BoxToChoseImageView.OnSelectChangeListener? = null

    public override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        val key = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // Throws if the bundle has nothing under this key or holds a different Parcelable type.
        ocrResult = bundle.getParcelable<Parcelable>(key)!! as RCOcrResultBean
    }

    override fun initView(viewDataBinding: FragmentBoxToChoseBinding) {
        viewDataBinding as FragmentBoxToChoseBinding
        ImageLoader.with(viewDataBinding.boxImage)
            .load(ocrResult.displayImage)
            .into(viewDataBinding.boxImage)
        viewDataBinding.boxImage.onSelectChangeListener = selectListener
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = RCBoxToChoseFragmentInitView1(this, viewDataBinding))
    }

    // Resource id of this screen's layout
    override fun getLayoutId(): Int = 2131493069
}
