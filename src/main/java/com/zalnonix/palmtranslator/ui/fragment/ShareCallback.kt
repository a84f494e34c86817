package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.ViewUtils
import kotlin.jvm.internal.Lambda

internal class ShareCallback(val outer: ShareAction) : Lambda<Unit>(1), OneArgFunction {
    override operator fun invoke(it: Any?) {
        ViewUtils.showToast(outer.outer.outer.binder.fragment.activity, it as String)
    }
}
