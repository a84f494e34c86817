/*
 * Shows one file passed in through route arguments: its name, an icon chosen by OCR type and a
 * button that opens it. A page view is reported with the type's des plus a suffix. Arguments are
 * read lazily, on first use in initView. If opening the file throws, a no_file_hint toast is shown
 * instead.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.FragmentTbsBrowserBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

@Route(path = "/app/PATH_TBS_BROWSER")
class TbsBrowserFragment : BaseDataBindingFragment() {

    /**
     * The non-null cast throws on first access if arguments or this entry are missing, so callers
     * must supply an RCOcrType.
     */
    private val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
    }
    private val url: String by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }
    private val fileName: String by lazy {
        // Without an explicit name, the name comes from url through FileUtils.getNameFromPath.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: FileUtils.getNameFromPath(url)
    }

    override fun initView(binding: ViewDataBinding) {
        binding as FragmentTbsBrowserBinding

        SensorsReporter.trackView(pageName =
            ocrType.des + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val dataBinding = mDataBinding as FragmentTbsBrowserBinding
        dataBinding.setFileName(fileName)
        dataBinding.setClick(this)

        ViewUtils.setStatusBarPadding(dataBinding.layoutTop, true)

        dataBinding.tvFileName.text = fileName

        // File icon chosen by the OCR type's position in the enum
        dataBinding.ivFileIcon.setImageResource(
            when (ocrType.ordinal) {
                // Because this depends on declaration order, reordering RCOcrType constants
                // changes the icons. Ordinals 0 and 14 share one icon and 26 to 28 share another.
                // Any other ordinal, such as 1, gets the fallback.
                0 -> 2131624216
                12 -> 2131624359
                14 -> 2131624216
                24 -> 2131624468
                26, 27, 28 -> 2131624340
                else -> 2131624509
            }
        )
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as FragmentTbsBrowserBinding

        when {
            view == binding.includeTitle.ivBack -> {
                // Finishes the whole host activity rather than popping only this fragment.
                mActivity.finish()
            }

            view == binding.tvOpenFile -> {
                // Any exception thrown while opening the file becomes a toast rather than a crash.
                try {
                    val file = File(url)
                    FileUtils.openFile(mActivity, file)
                } catch (e: Exception) {
                    ViewUtils.showToast(mActivity.getString(R.string.no_file_hint))
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tbs_browser
    }

}
