package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.QuickTransformBinding

class QuickTransformFragmentInitViewLambda2(
    val `$this_apply`: QuickTransformBinding,
    val fragment: QuickTransformFragment
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        `$this_apply`.progressBar.progress = progress
        `$this_apply`.progressText.text = "$progress%"

        // Status text switches once progress reaches 80%
        if (progress >= 80) {
            `$this_apply`.statusText.text = fragment.getString(2131821609)
        } else {
            `$this_apply`.statusText.text = fragment.getString(2131821608)
        }
    }
}
