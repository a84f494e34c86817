package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/** What the single-image crop page asks of the page hosting it (CropOneFragment, RCCropTranFragment). */
interface CropActionListener {
    /** The VIP offer is to show ([shouldShow]) or to go. */
    fun onVipVisibilityChanged(shouldShow: Boolean)

    /** Hides or shows the host's bottom layout while the crop frame is moved. */
    fun setLayoutHidden(hide: Boolean)

    /** The cropped result: saved, or recognised first when the page needs it. */
    fun saveOrRecognize(ocrResultBean: RCOcrResultBean)

    /**
     * Starts recognising the current crop.
     */
    fun startRecognition()

    /**
     * The recognition language was changed to langType.
     */
    fun onLangTypeChanged(langType: RCLangType)

    /** The user gave up the running recognition in the confirm dialog. */
    fun onConfirmDismiss()

    /**
     * The host is asked to cancel.
     */
    fun cancel()
}
