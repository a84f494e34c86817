/*
 * Builds the per-image OCR state for a crop screen and decides where the app goes once cropping
 * ends. initArgs turns each path in the arguments into an RCOcrResultBean, and all of them share
 * one OCR type, language and filter. The language dialog later rewrites that language on the
 * fragment and on every bean. openAfterCrop sends the whole list to a merge route or picks a
 * destination from the type's ordinal.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ProgressDialog
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.SelectLangDialog
import com.zalnonix.palmtranslator.ui.view.OcrProgressPop
import com.zalnonix.palmtranslator.utils.FileUtils

abstract class RCBaseCropFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * useMerge takes priority over every other flag. Otherwise fromCrop decides whether the image
     * types post the edited bean and close the activity, or open a record screen.
     */
    fun openAfterCrop(
        fromCrop: Boolean = false,
        useMerge: Boolean = false,
        ocrRecord: RCOcrRecordBean,
        ocrResultBean: RCOcrResultBean? = null
    ) {
        if (useMerge) {
            val mActivity = mActivity
            // The merge route needs an ArrayList, so ocrResult must be one at runtime or this cast
            // throws ClassCastException.
            val ocrResult = ocrRecord.ocrResult as ArrayList<RCOcrResultBean>
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelableArrayList(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrResult
            ).navigation(mActivity)
            return
        }
        // Routes are grouped by the ordinal of the record's RCOcrType
        when (ocrRecord.ocrType.ordinal) {
            0, 1 -> RouterUtils.toRecordWithFlag(
                mActivity,
                ocrRecord,
                false
            )
            2, 50, 51 -> {
                // If ocrResultBean is null, no event is posted, but the activity still finishes.
                if (fromCrop) {
                    val bean = ocrResultBean
                    if (bean != null) {
                        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.UpdateImage(bean))
                    }
                    mActivity.finish()
                } else {
                    RouterUtils.toRecordLite(mActivity, ocrRecord)
                }
            }
            // Ordinals 3 and 58 to 62 handle fromCrop the same way as above. When not from crop,
            // they pass true where ordinals 0 and 1 pass false.
            3, in 58..62 -> if (fromCrop) {
                ocrResultBean?.let {
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.UpdateImage(it))
                }
                mActivity.finish()
            } else {
                RouterUtils.toRecordWithBool(
                    mActivity,
                    ocrRecord,
                    true
                )
            }
            15 -> RouterUtils.toOcrRecordDetail(
                mActivity,
                ocrRecord
            )
            53, 54, 56 -> {
                RouterUtils.toRecordPlain(mActivity, ocrRecord)
                // The activity finishes after navigating, so the crop screen is not left beneath
                // the plain record screen.
                mActivity.finish()
            }
            in 17..22 -> {
                RouterUtils.toRecordLite(mActivity, ocrRecord)
            }
            49, in 70..80 -> RouterUtils.toFileRecord(
                mActivity,
                ocrRecord,
                false
            )

            else -> {}
        }
    }

    open fun setVipVisible(vipVisible: Boolean) {

    }

    /**
     * A missing type falls back to CameraWords. HandWriteOcr forces CHN_ENG, and a missing bean or
     * bean language also gives CHN_ENG.
     */
    override fun initArgs(args: Bundle) {
        val paths: List<String> =
            args.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
        ocrType = args.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?
            ?: RCOcrType.CameraWords
        val resultBean = args.getParcelable<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        langType = if (ocrType == RCOcrType.HandWriteOcr) {
            RCLangType.CHN_ENG
        } else {
            resultBean?.langType ?: RCLangType.CHN_ENG
        }
        // A new list is made on each call, so repeated calls replace the results instead of
        // appending. With three paths, sortIndex becomes 0, 1 and 2.
        ocrResults = ArrayList()
        paths.forEachIndexed { index, path ->
            ocrResults.add(
                RCOcrResultBean(
                    ocrType = ocrType,
                    langType = langType,
                    recordId = "",
                    originalFile = path,
                    filter = RCFilter.selectRcFilter,
                    isCropAll = AppPreferences.falseFlagSeven,
                    sortIndex = index
                )
            )
        }
    }

    lateinit var ocrResults: ArrayList<RCOcrResultBean>
    /**
     * The value is read once on first access; missing arguments or a missing key give false.
     */
    val isAddImage: Lazy<Boolean> = lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false } // 是否追加图片

    val selectLangDialog: Lazy<SelectLangDialog> = lazy {
        SelectLangDialog().apply {
            // The subclass hook runs before langType and the beans are updated, so it still sees
            // the old langType field.
            onLangSelected = {
                onLangTypeChanged(it)
                this@RCBaseCropFragment.langType = it
                for (resultBean in ocrResults) {
                    resultBean.langType = it
                }
            }
        }
    }

    lateinit var ocrType: RCOcrType
    lateinit var langType: RCLangType
    lateinit var liveUser: RCLiveUser
    val exportProgressPop: Lazy<ProgressDialog> =
        lazy { ProgressDialog(mActivity) }
    val ocrProgressPop: Lazy<OcrProgressPop> =
        lazy {
            OcrProgressPop(mActivity) { onOcrCancel() }
        }

    fun isAddImageEnabled() = isAddImage.value

    /**
     * True only when exactly one image is loaded and its path is the example image; two images
     * never count.
     */
    fun isSingleOriginalFile() =
        ocrResults.size == 1 && FileUtils.getExampleImage() == ocrResults.firstOrNull()?.originalFile

    abstract fun onLangTypeChanged(langType: RCLangType)
    open fun onOcrCancel() {}
    override fun onResume() {
        super.onResume()
        // liveUser is lateinit and must be assigned before resume. The VIP view is shown only to
        // non-VIP users who are not viewing the single example image.
        setVipVisible(!liveUser.value.isVip && !isSingleOriginalFile())
    }
}
