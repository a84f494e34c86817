package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Transparent host activity for dialogs; finishes with a custom exit animation.
 */
@Route(path = "/app/TransparentDialogActivity")
@AndroidEntryPoint
class TransparentDialogActivity : Hilt_TransparentDialogActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.empty_animation, R.anim.activity_visible_to_gone)
    }
}
