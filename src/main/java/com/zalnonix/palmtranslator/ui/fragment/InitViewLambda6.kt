/*
 * Shows the fragment's progress indicator on true and dismisses it on false.
 */
package com.zalnonix.palmtranslator.ui.fragment

class InitViewLambda6(val fragment: MultipleImageOcrFragment) :
    Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            if (p1) fragment.showProgress() else fragment.dismissProgress()
        }

    }
