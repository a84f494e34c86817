package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitResult
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.router.RouterUtils
import kotlin.jvm.internal.Lambda

class ShareCallback(
    val fragment: RCTranslationResultFragment,
    val dataBinding: FragmentBinding2,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(o: Any?): Any? {
        val shareBean = o as RCShareBean
        // Share targets are chosen by the ordinal of the share type; other ordinals do nothing.
        when (shareBean.type.ordinal) {
            0 -> {
                ViewUtils.shareImage(fragment.getMActivity(), shareBean.path)
            }

            1 -> {
                ViewUtils.sharePath(fragment.getMActivity(), shareBean.path)
            }

            2, 4, 5 -> {
                ViewUtils.openPath(fragment.getMActivity(), shareBean.path)
            }

            6 -> {
                val mActivity = fragment.getMActivity()
                val path = shareBean.path
                RouterUtils.navigateToResult(
                    mActivity,
                    path,
                    RCTranslationResultFragment.`access$getReadRecord`(fragment),
                    fragment.imagePaths,
                )
            }

            8 -> {
                ViewUtils.openPath(fragment.getMActivity(), shareBean.path)
            }
        }
        return UnitResult.INSTANCE
    }
}
