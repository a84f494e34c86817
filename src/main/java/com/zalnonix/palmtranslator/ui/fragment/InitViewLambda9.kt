/*
 * On a message, resets the record view model's state and then shows the message as a toast.
 */
package com.zalnonix.palmtranslator.ui.fragment

class InitViewLambda9(val fragment: MultipleImageOcrFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.recordViewModel.resetState()
        fragment.toast.show(it)
    }
}
