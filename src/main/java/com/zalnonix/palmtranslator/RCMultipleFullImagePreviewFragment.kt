/*
 * Shows a full-screen pager of OCR result images with a "current/total" counter, starting at a
 * position passed in the arguments. initArgs must run before initView, because initView reads both
 * the result list and the start index. Each page selection is handed to a new PageChangeHandler.
 */
package com.zalnonix.palmtranslator

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.FullImagePageAdapter
import com.zalnonix.palmtranslator.ui.fragment.PageChangeHandler

@Route(path = "/app/MultipleFullImagePreview")
class RCMultipleFullImagePreviewFragment : BaseDataBindingFragment() {
    /**
     * Set in initArgs, which falls back to an empty list when the argument is missing, so initView
     * sees it initialised as long as initArgs ran first.
     */
    lateinit var ocrResults: MutableList<RCOcrResultBean>
    private var initialPosition = 0

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrResults =
            args.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
        // Defaults to 0 when absent and is never checked against the list size.
        initialPosition = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    override fun getLayoutId(): Int = R.layout.pager_text

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun needShowStatus(): Boolean = false

    override fun initView(binding: ViewDataBinding) {
        binding as PagerTextBinding
        //进入全屏模式
        DensityUtils.setFullScreen(mActivity, false)
        binding.viewPager.adapter = FullImagePageAdapter(ocrResults, mActivity)
        // Set after the adapter is attached, since the pager has no pages to select until then.
        binding.viewPager.currentItem = initialPosition
        // The counter is 1-based: with initialPosition 2 and five results it reads "3/5" after the
        // decoded prefix.
        binding.textView.text = ViewStringHelper.newBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(initialPosition + 1).append('/').append(ocrResults.size).toString()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // A fresh handler is built on every selection and invoked with the new position;
                // nothing in this listener touches the counter directly.
                PageChangeHandler(binding, this@RCMultipleFullImagePreviewFragment)(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

}
