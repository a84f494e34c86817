/*
 * Callback that sets the fragment's panel state to true.
 */
package com.zalnonix.palmtranslator.ui.fragment

class ExampleDialogLambda(private val f: MainFunctionFragment) : () -> Unit {
    override fun invoke() {
        f.setPanelState(true)
    }
}
