/*
 * Forwards export progress values to the export progress popup, which must already exist.
 */
package com.zalnonix.palmtranslator.ui.fragment

class InitViewLambda5(val fragment: MultipleImageOcrFragment) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.exportProgressPopup.value!!.updateProgress(p1)
    }

}
