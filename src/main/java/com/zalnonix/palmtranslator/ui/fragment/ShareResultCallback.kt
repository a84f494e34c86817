package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentTranslationResultBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.router.RouterUtils

/** The translation result page's share answer: hands the written file on by its share type. */
class ShareResultCallback(
    val fragment: RCTranslationResultFragment,
    val dataBinding: FragmentTranslationResultBinding,
) : (RCShareBean) -> Unit {

    override fun invoke(shareBean: RCShareBean) {
        // Share targets are chosen by the ordinal of the share type; other ordinals do nothing.
        when (shareBean.type.ordinal) {
            // Ordinals 0 and 1 share the file, and 2, 4, 5 and 8 open it. Reordering the share
            // type's constants changes which branch runs.
            0 -> {
                ViewUtils.shareFile(fragment.mActivity, shareBean.path)
            }

            1 -> {
                ViewUtils.shareFile(fragment.mActivity, shareBean.path)
            }

            2, 4, 5 -> {
                ViewUtils.openPath(fragment.mActivity, shareBean.path)
            }

            6 -> {
                val mActivity = fragment.mActivity
                val path = shareBean.path
                // The record detail page gets the file path together with this page's record and
                // image paths.
                RouterUtils.toRecordDetail(
                    mActivity,
                    path,
                    fragment.record,
                    fragment.imagePaths,
                )
            }

            8 -> {
                ViewUtils.openPath(fragment.mActivity, shareBean.path)
            }
        }
    }
}
