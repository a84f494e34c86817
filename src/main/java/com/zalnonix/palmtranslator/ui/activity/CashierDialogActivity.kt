/*
 * A Hilt-injected activity routed by ARouter whose finish plays the translate_anim_in and
 * translate_anim_out resources as its closing animation.
 */
package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/CashierDialogActivity")
class CashierDialogActivity : Hilt_CashierDialogActivity() {
    override fun finish() {
        super.finish()
        // Called right after finish so that it replaces the default close animation.
        overridePendingTransition(R.anim.translate_anim_in,R.anim.translate_anim_out)
    }
}
